/*
 * Registers one AnalyticsRepository singleton in Koin, with its contract and Json resolved by type
 * from the graph.
 */
package com.ixdabex.business.playground.cmp.di

import com.ixdabex.business.playground.cmp.analytics.AnalyticsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object AnalyticsKoinModule {
    val module: Module = module {
        single {
            AnalyticsRepository(get(), get())
        }
    }
}
