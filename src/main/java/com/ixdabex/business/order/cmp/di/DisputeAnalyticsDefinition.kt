/*
 * Wraps AnalyticsContract in the DisputeAnalyticsTracker that each dispute view model definition
 * in this package requests.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeAnalyticsDefinition : Function2<Scope, ParametersHolder, DisputeAnalyticsTracker> {

    /**
     * OrderKoinModule registers this as a single, so it runs once and all dispute screens share
     * one tracker.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeAnalyticsTracker = DisputeAnalyticsTracker(
        analytics = p1.get<AnalyticsContract>()
    )
}
