/*
 * Registers the analytics implementations with Koin as singletons so that callers can resolve them
 * by interface type. Each get() fills one constructor argument by that parameter's declared type,
 * and bind also exposes the instance under the listed interface.
 */
package com.ixdabex.business.analytics.kmp.di

import com.ixdabex.business.analytics.kmp.contract.AnalyticsContextProvider
import com.ixdabex.business.analytics.kmp.contract.ApplicationInfo
import com.ixdabex.business.analytics.kmp.contract.EventTracker
import com.ixdabex.business.analytics.kmp.impl.AnalyticsAppInfoProvider
import com.ixdabex.business.analytics.kmp.impl.DeviceInfoAnalyticsProvider
import com.ixdabex.business.analytics.kmp.impl.KMPAnalyticsManager
import com.ixdabex.business.analytics.kmp.repository.AnalyticsRepository
import com.ixdabex.business.analytics.kmp.repository.FoxtrotAnalyticsNetworkRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule =
    module {
        // Each of these five get() calls needs a matching definition in the loaded modules, or
        // Koin throws when this singleton is first created.
        single { KMPAnalyticsManager(get(), get(), get(), get(), get()) } bind EventTracker::class
        single { FoxtrotAnalyticsNetworkRepository(get(), get(), get()) } bind AnalyticsRepository::class
        single { DeviceInfoAnalyticsProvider(get(), get()) } bind AnalyticsContextProvider::class
        single { AnalyticsAppInfoProvider(get(), get()) } bind ApplicationInfo::class
    }
