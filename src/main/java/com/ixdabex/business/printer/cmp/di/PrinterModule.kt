/*
 * Registers printer analytics as a Koin singleton and the settings view model as a Koin view
 * model, whose eight constructor arguments are each resolved by type.
 */
package com.ixdabex.business.printer.cmp.di

import com.ixdabex.business.printer.component.analytics.PrinterAnalytics
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object PrinterModule {
    val module: Module = module {
        single { PrinterAnalytics(get()) }
        viewModel { PrinterSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
