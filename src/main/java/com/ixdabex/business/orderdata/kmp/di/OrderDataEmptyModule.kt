/*
 * Provides a Koin module that registers no definitions.
 */
package com.ixdabex.business.orderdata.kmp.di

import org.koin.core.module.Module
import org.koin.dsl.module

object OrderDataEmptyModule {
    val module: Module = module {}
}
