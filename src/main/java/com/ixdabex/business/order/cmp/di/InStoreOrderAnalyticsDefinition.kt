/*
 * Wraps AnalyticsContract in InStoreOrderAnalytics.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreOrderAnalyticsDefinition : Function2<Scope, ParametersHolder, InStoreOrderAnalytics> {

    /**
     * Bound as a single, so the create, search and details in-store view models all receive this
     * one instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreOrderAnalytics = InStoreOrderAnalytics(
        analytics = p1.get<AnalyticsContract>()
    )
}
