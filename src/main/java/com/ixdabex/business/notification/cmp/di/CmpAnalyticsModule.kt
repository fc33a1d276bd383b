/*
 * Koin module that builds one shared CmpAnalyticsHolder from the graph's AnalyticsContract.
 */
package com.ixdabex.business.notification.cmp.di

import com.ixdabex.business.notification.cmp.CmpAnalyticsHolder
import org.koin.dsl.module

val CmpAnalyticsModule = module {
    single { CmpAnalyticsHolder(get()) }
}
