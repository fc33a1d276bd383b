/*
 * Handles a tap on an order's accept button in one of three ways: it shows a late-order pop-up,
 * shows a logistics pop-up, or accepts the order through the view model. A pop-up is shown by
 * writing `true` and the order into a `MutableState` that the caller owns. Whatever observes that
 * state is then responsible for the next step. Both pop-up paths record an analytics event; the
 * direct path records none here.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.order.cmp.analytics.LogisticsSourceAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderIdTrackingLambda
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel

class AcceptOrderClickAction(
    private val checkLateOrder: Boolean,
    private val viewModel: BaseOrderViewModel,
    private val analyticsSource: String?,
    private val logisticsPopUpState: MutableState<Pair<Boolean, OrderItem.Created?>>?,
    private val lateOrderPopUpState: MutableState<Pair<Boolean, OrderItem.Created?>>?,
) : (OrderItem.Created) -> Unit {

    override fun invoke(orderItem: OrderItem.Created) {
        val orderId = orderItem.orderId
        // The late check runs only when `checkLateOrder` is set and the order has a promised
        // delivery time; a null time goes on to the later branches. A time exactly equal to
        // `endOfTodayMillis()` counts as late.
        if (checkLateOrder && orderItem.promisedDeliveryTime?.let {
                it >= DateTimeUtil.endOfTodayMillis()
            } == true
        ) {
            // The state holder is optional. When it is null, no pop-up is requested, but the
            // loaded event below is still tracked.
            lateOrderPopUpState?.value = true to orderItem
            viewModel.orderAnalytics.analytics.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.LATE_ORDER_ACCEPTANCE_POP_UP_LOADED,
                AnalyticsEventFactory.create(OrderIdTrackingLambda(orderId, 0)),
            )
        } else if (orderItem.showLogisticsPlacement == true) {
            // This is the enum name of the view model's current placement type. It is null when no
            // type is set and is sent through as the logistics state.
            val bookingEventStage = viewModel.logisticsPlacementType?.name
            viewModel.orderAnalytics.analytics.track(
                category = PincodeBusinessAnalyticsCategory.ORDER,
                event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_POPUP_LOADED,
                properties = AnalyticsEventFactory.create(LogisticsSourceAnalytics(
                    orderId = orderId,
                    logisticsState = bookingEventStage,
                    source = analyticsSource,
                )),
            )
            // The pop-up is requested only after the load event is tracked. This branch is reached
            // only when `showLogisticsPlacement` is exactly `true`; null counts as no.
            logisticsPopUpState?.value = true to orderItem
        } else {
            // Neither pop-up applies, so the view model accepts the order directly.
            viewModel.onAcceptOrderClick(orderItem)
        }
    }
}
