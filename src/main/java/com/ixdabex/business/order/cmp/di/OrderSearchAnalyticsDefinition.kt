/*
 * Wraps AnalyticsContract in OrderUpdateErrorTracker.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.analytics.OrderUpdateErrorTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderSearchAnalyticsDefinition : Function2<Scope, ParametersHolder, OrderUpdateErrorTracker> {

    /**
     * The analytics contract is the only input. As a single, every OrderUpdateErrorTracker
     * consumer reports through one instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderUpdateErrorTracker = OrderUpdateErrorTracker(
        analytics = p1.get<AnalyticsContract>()
    )
}
