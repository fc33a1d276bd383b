/*
 * Registers one Koin module whose single PincodeAnalyticsManager gets its logger and tracker from
 * the graph.
 */
package com.ixdabex.business.analytics.pincode.kmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.impl.PincodeAnalyticsManager
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object PincodeAnalyticsModule {
    val modules: List<Module> = listOf(module {
        // Being a single instance, the ids set through the contract are shared by every caller.
        single { PincodeAnalyticsManager(get(),get()) } bind AnalyticsContract::class
    })
}
