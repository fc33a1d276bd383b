/*
 * Turns a bound view model into a two-string callback that records the confirmed logistics search
 * initiation under the ORDER category. It tracks directly through orderAnalytics.analyticsManager
 * rather than calling logLogisticsPlacementInitiationConfirmed. It differs from the cancelled
 * variant only in the event constant it sends.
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
 * Reference wrapper for BaseOrderViewModel::logLogisticsPlacementInitiationConfirmed
 */
internal class LogLogisticsPlacementInitiationConfirmedReference(
    viewModel: Any?
) :
    FunctionReferenceImpl(
        2,
        viewModel,
        BaseOrderViewModel::class.java,
        "logLogisticsPlacementInitiationConfirmed",
        "logLogisticsPlacementInitiationConfirmed(Ljava/lang/String;Ljava/lang/String;)V",
        0,
    ),
    (String?, String?) -> Any? {
    override fun invoke(
        p1: String?,
        p2: String?
    ): Any? {
        // A receiver that is not a BaseOrderViewModel makes this cast throw, so no event is sent.
        with((receiver as BaseOrderViewModel)) {
            // The type is read at call time, so the event reflects the placement type set when the
            // callback fires; it is null if none is set.
            val placementType = logisticsPlacementType?.name
            val category = PincodeBusinessAnalyticsCategory.ORDER
            val event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CONFIRMED
            // The placement type sits between the two strings.
            val info: AnalyticsInfoBuilder = AnalyticsEventFactory.create(LogisticsStateAnalyticsLambda(p1, placementType, p2))
            orderAnalytics.analyticsManager.track(category, event, info)
        }
        return Unit
    }
}
