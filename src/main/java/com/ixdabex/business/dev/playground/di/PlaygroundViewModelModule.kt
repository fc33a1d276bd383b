/*
 * Registers the two playground view models with Koin, resolving every constructor argument from
 * the graph by type when each view model is created.
 */
package com.ixdabex.business.dev.playground.di

import com.ixdabex.business.dev.playground.vm.FeatureEnvironmentViewModel
import com.ixdabex.business.dev.playground.vm.NetworkTestViewModel

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object PlaygroundViewModelModule {

    val module = module {
        viewModel { NetworkTestViewModel(get(), get(), get()) }
        viewModel { FeatureEnvironmentViewModel(get()) }
    }
}
