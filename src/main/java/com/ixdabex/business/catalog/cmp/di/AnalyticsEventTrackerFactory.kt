/*
 * Supplies Koin with a RemoveImageAnalytics whose AnalyticsContract is looked up in the resolving
 * scope at creation time.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.component.analytics.RemoveImageAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that creates a [RemoveImageAnalytics].
 */
class AnalyticsEventTrackerFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * scope.get throws if no AnalyticsContract definition is visible from this scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = RemoveImageAnalytics(
        scope.get<AnalyticsContract>(),
    )
}
