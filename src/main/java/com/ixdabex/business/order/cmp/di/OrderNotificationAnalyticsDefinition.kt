/*
 * Wraps AnalyticsContract in OrderAnalyticsHolder.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderNotificationAnalyticsDefinition : Function2<Scope, ParametersHolder, OrderAnalyticsHolder> {

    /**
     * Bound as a single in OrderKoinModule, so every consumer of OrderAnalyticsHolder shares this
     * one instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderAnalyticsHolder = OrderAnalyticsHolder(
        analytics = p1.get<AnalyticsContract>()
    )
}
