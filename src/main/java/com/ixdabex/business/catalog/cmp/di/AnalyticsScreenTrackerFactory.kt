/*
 * Creates a PdpLoadingTracker for Koin, handing it the AnalyticsContract resolved from the scope
 * that asks for the tracker.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.component.analytics.PdpLoadingTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that creates a [PdpLoadingTracker].
 */
class AnalyticsScreenTrackerFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin throws here if no AnalyticsContract is registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = PdpLoadingTracker(
        scope.get<AnalyticsContract>(),
    )
}
