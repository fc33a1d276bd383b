/*
 * Turns a bound view model into a two-string callback that records the cancelled logistics search
 * initiation on the order analytics manager. It does the tracking itself instead of calling
 * logLogisticsPlacementInitiationCancelled: it reads the view model's current placement type and
 * wraps it with both arguments in the event payload.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::logLogisticsPlacementInitiationCancelled
 */
internal class LogLogisticsPlacementInitiationCancelledReference(
    viewModel: Any?
) :
    FunctionReferenceImpl(
        2,
        viewModel,
        BaseOrderViewModel::class.java,
        "logLogisticsPlacementInitiationCancelled",
        "logLogisticsPlacementInitiationCancelled(Ljava/lang/String;Ljava/lang/String;)V",
        0,
    ),
    (String?, String?) -> Any? {
    override fun invoke(
        p1: String?,
        p2: String?
    ): Any? {
        // The cast throws ClassCastException when the bound receiver is not a BaseOrderViewModel,
        // so nothing is tracked in that case.
        with((receiver as BaseOrderViewModel)) {
            // This is null when no placement type is set, and the payload's middle constructor
            // argument is then null.
            val placementType = logisticsPlacementType?.name
            val category = PincodeBusinessAnalyticsCategory.ORDER
            val event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CANCELLED
            val info: AnalyticsInfoBuilder = AnalyticsEventFactory.create(LogisticsStateAnalyticsLambda(p1, placementType, p2))
            orderAnalytics.analyticsManager.track(category, event, info)
        }
        return Unit
    }
}
