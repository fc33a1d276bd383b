/*
 * Shares one Function1 between two callbacks, chosen by mode. Mode 0 fills an analytics builder
 * with a page id and an identifier. Any other mode handles a "cannot fulfil" click on a created
 * order: it tracks the event through the view model's analytics, then navigates to the
 * partial-fulfilment route for that order.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel

class OrderFulfilmentAnalytics(
    val mode: Int,
    val firstValue: Any?,
    val secondValue: Any?,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (mode) {
            // firstValue is the page id and secondValue the identifier. The builder is reused
            // inside run because value is already smart-cast.
            0 -> (value as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.pageId, firstValue as String).run {
                value.putString(StringAnalyticsConstants.identifier, secondValue as String)
            }

            else -> {
                // The value must be an OrderItem.Created, or this cast throws before anything is
                // tracked.
                val order = value as OrderItem.Created

                val orderSource = (firstValue as BaseOrderViewModel).orderSource
                // firstValue is already smart-cast to BaseOrderViewModel by the previous line.
                val orderAnalytics = firstValue.orderAnalytics

                // Tracking comes before navigation, so an exception here means the user does not
                // leave the screen.
                orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = PincodeBusinessAnalyticsEvent.ORDER_CANNOT_FULFIL_CLICKED,
                    properties = AnalyticsEventFactory.create {
                        putString(StringAnalyticsConstants.orderId, order.orderId)
                        // The source comes from the view model, not from the order item.
                        putString(StringAnalyticsConstants.source, orderSource)
                    }
                )

                (secondValue as NavController).navigate(
                    route = "order/partial_fulfilment/{orderId}".replace(
                        "{orderId}",
                        order.orderId,
                    ),
                )
            }
        }
        // Neither branch's result is passed on. The caller always receives Unit.
        return Unit
    }
}
