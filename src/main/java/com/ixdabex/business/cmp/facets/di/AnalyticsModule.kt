/*
 * Registers one Koin singleton of FilterAnalytics, built from whichever AnalyticsContract the
 * container provides.
 */
package com.ixdabex.business.cmp.facets.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.cmp.facets.core.analytics.FilterAnalytics
import org.koin.dsl.module

object AnalyticsModule {
    val module = module {
        single { FilterAnalytics(get<AnalyticsContract>()) }
    }
}
