package com.ixdabex.business.application.base.cmp.di

import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagCache
import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow
import org.koin.dsl.module

/**
 * Koin module for feature-flag support of the CMP home screen.
 */
object FeatureFlagModules {
    /**
     * Both are singletons, so every consumer shares one cache and one flow.
     */
    val module = module {
        single { HomeScreenFeatureFlagCache() }

        single { HomeScreenFeatureFlagFlow() }
    }
}
