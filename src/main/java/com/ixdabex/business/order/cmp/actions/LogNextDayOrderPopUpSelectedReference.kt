package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.OrderAcceptedAnalytics
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::logNextDayOrderPopUpSelected
 */
internal class LogNextDayOrderPopUpSelectedReference(
    viewModel: Any?
) :
    FunctionReferenceImpl(
        2,
        viewModel,
        BaseOrderViewModel::class.java,
        "logNextDayOrderPopUpSelected",
        "logNextDayOrderPopUpSelected(Ljava/lang/String;Z)V",
        0
    ),
    (String?, Boolean) -> Unit {
    /**
     * The signature string's "Ljava/lang/String;Z" corresponds to the (String?, Boolean)
     * parameters, and arity 2 matches them.
     */
    override fun invoke(
        p1: String?,
        p2: Boolean
    ) {
        with(receiver as BaseOrderViewModel) {
            val category = PincodeBusinessAnalyticsCategory.ORDER
            val event = PincodeBusinessAnalyticsEvent.LATE_ORDER_ACCEPTANCE_POP_UP_SELECTED
            // The nullable string and the flag go into OrderAcceptedAnalytics in call order. The
            // event is always logged under the ORDER category, even when p1 is null.
            val info: AnalyticsInfoBuilder = AnalyticsEventFactory.create(OrderAcceptedAnalytics(p1, p2))
            orderAnalytics.analyticsManager.track(category, event, info)
        }
    }
}
