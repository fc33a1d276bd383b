/*
 * Wires a CatalogAnalyticsTracker into Koin, passing it the AnalyticsContract resolved from the
 * requesting scope.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that creates a [CatalogAnalyticsTracker].
 */
class AnalyticsUserTrackerFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any, so callers must cast the result or register it under an explicit
     * type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = CatalogAnalyticsTracker(
        scope.get<AnalyticsContract>(),
    )
}
