/*
 * Wraps AnalyticsContract in OrderAnalyticsTracker.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderDataAnalyticsDefinition : Function2<Scope, ParametersHolder, OrderAnalyticsTracker> {

    /**
     * Registered as a single and passed to both image upload repositories, so their events go
     * through one tracker instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderAnalyticsTracker = OrderAnalyticsTracker(
        analytics = p1.get<AnalyticsContract>()
    )
}
