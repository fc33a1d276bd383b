/*
 * Turns a bound view model into a two-string callback that records the logistics search pop-up
 * load under the ORDER category. Unlike the initiation callbacks, it builds its payload from
 * LogisticsSourceAnalytics, still with the current placement type between the two arguments.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.LogisticsSourceAnalytics
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::logLogisticsPlacementPopUpShown
 */
internal class LogLogisticsPlacementPopUpShownReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    2,
    viewModel,
    BaseOrderViewModel::class.java,
    "logLogisticsPlacementPopUpShown",
    "logLogisticsPlacementPopUpShown(Ljava/lang/String;Ljava/lang/String;)V",
    0,
),
    (String?, String?) -> Any? {
    override fun invoke(
        p1: String?,
        p2: String?
    ): Any? {
        with((receiver as BaseOrderViewModel)) {
            val placementType = logisticsPlacementType?.name
            val category = PincodeBusinessAnalyticsCategory.ORDER
            val event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_POPUP_LOADED
            // p1 and p2 pass through unchanged and may be null; only the placement type comes from
            // view model state.
            val info: AnalyticsInfoBuilder = AnalyticsEventFactory.create(LogisticsSourceAnalytics(p1, placementType, p2))
            orderAnalytics.analyticsManager.track(category, event, info)
        }
        // Unit is returned explicitly to satisfy the Any? result of the function type.
        return Unit
    }
}
