/*
 * Handles an order id by mode. Mode 0 writes the page id, which is the target string, to an
 * analytics builder. Any other mode treats the target as a BaseOrderViewModel, copies the clicked
 * order id with its utility, and tracks an ORDER_ID_CLICKED event carrying that id.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel

class OrderIdClickAnalytics(
    val target: Any,
    val mode: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // Every mode other than 0 takes the copy-and-track path, so the target must then be a view
        // model.
        when (mode) {
            0 -> {
                (value as AnalyticsInfoBuilder).putString(
                    StringAnalyticsConstants.pageId,
                    target as String,
                )
            }

            else -> {
                // The clicked value must be a String, and it is used both for copying and for the
                // event.
                val orderId = value as String
                (target as BaseOrderViewModel).orderUtil.copyText(orderId)

                // The event is logged after the click is handled, so an exception in
                // copyText skips the event.
                target.orderAnalytics.analytics.track(
                    PincodeBusinessAnalyticsCategory.ORDER,
                    PincodeBusinessAnalyticsEvent.ORDER_ID_CLICKED,
                    AnalyticsEventFactory.create {
                        // The payload holds only the order id. No page or source is attached on
                        // this path.
                        putString(StringAnalyticsConstants.orderId, orderId)
                    },
                )
            }
        }

        // Unit is returned whatever the branch produced.
        return Unit
    }
}
