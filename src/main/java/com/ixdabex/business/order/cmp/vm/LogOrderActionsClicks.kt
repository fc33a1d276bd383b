/*
 * Sends an analytics event for the order action the user tapped, building each event from the
 * order's view data and from current image state held on the view model. ACCEPT, MARK_PACKED and
 * DELIVERED also attach the remaining-time result computed from the order timer. REJECT is split
 * by the order's current state. Any action without its own branch sends nothing.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.MultiEventAnalytics
import com.ixdabex.business.order.cmp.analytics.DeclineDetailsAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderSummaryAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderFullSummaryAnalytics
import com.ixdabex.business.order.cmp.analytics.ImageTimerAnalytics
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.util.OrderTimerUtil
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * reasonCode and reason only feed the REJECT branch and stay null for every other action.
 */
internal suspend fun BaseOrderDetailsScreenViewModel.logOrderActionsClicks(
    action: OrderAction,
    orderViewData: OrderDetailsViewData,
    reasonCode: String? = null,
    reason: String? = null,
) {
    when (action) {
        OrderAction.ACCEPT -> {
            // The timer data may be absent, so both arguments can be null; timerResult itself may
            // be null, and then success and message are sent as null.
            val timerResult = OrderTimerUtil.computeRemainingTime(
                orderViewData.orderTimerData?.showTimer,
                orderViewData.orderTimerData?.actualEndTime,
            )

            // Unlike most other branches, this one uses the dedicated trackOrderAccept helper
            // instead of building a payload for analyticsManager.track.
            orderAnalytics.trackOrderAccept(
                orderId = orderViewData.orderId,
                pageId = "L2_ORDER_DETAILS",
                deliveryType = orderViewData.deliveryType.toString(),
                success = timerResult?.first,
                message = timerResult?.second,
            )
        }

        OrderAction.REJECT -> {
            val orderState = orderViewData.orderState
            // A reject while SHIPPING is logged as an unable-to-deliver confirmation, and any
            // other state is logged as an order decline.
            when (orderState) {
                OrderState.SHIPPING -> {
                    // This payload takes non-null strings, so a missing reasonCode or reason
                    // becomes an empty string; for example, reasonCode null with reason "late"
                    // sends variant "" and finalStatus "late".
                    val multiEventAnalytics = MultiEventAnalytics(
                        orderId = orderViewData.orderId,
                        status = orderState.label,
                        variant = reasonCode ?: "",
                        finalStatus = reason ?: "",
                        detail = orderViewData.deliveryType.toString(),
                        opType = 1,
                    )
                    orderAnalytics.analyticsManager.track(
                        PincodeBusinessAnalyticsCategory.ORDER,
                        PincodeBusinessAnalyticsEvent.UNABLE_TO_DELIVER_CONFIRM_CLICKED,
                        AnalyticsEventFactory.create(multiEventAnalytics),
                    )
                }

                else -> {
                    // Here reasonCode and reason are passed as they are, nulls included.
                    val declineDetailsAnalytics = DeclineDetailsAnalytics(
                        orderViewData.orderId,
                        reasonCode,
                        reason,
                        orderViewData.deliveryType.toString(),
                    )
                    orderAnalytics.analyticsManager.track(
                        PincodeBusinessAnalyticsCategory.ORDER,
                        PincodeBusinessAnalyticsEvent.ORDER_DECLINE_CLICKED,
                        AnalyticsEventFactory.create(declineDetailsAnalytics),
                    )
                }
            }
        }

        OrderAction.PACK -> {
            // Sends the delivery type's name, while the other branches send its toString() value.
            orderAnalytics.trackOrderPack(
                orderViewData.orderId,
                "L2_ORDER_DETAILS",
                orderViewData.deliveryType.name,
            )
        }

        OrderAction.MARK_PACKED -> {
            val timerResult = OrderTimerUtil.computeRemainingTime(
                orderViewData.orderTimerData?.showTimer,
                orderViewData.orderTimerData?.actualEndTime,
            )
            // The image count is whatever attachedImagesFlow holds at the moment of the tap, so
            // images added later are not counted.
            val imageTimerAnalytics = ImageTimerAnalytics(
                orderViewData.orderId,
                orderViewData.deliveryType.toString(),
                attachedImagesFlow.value.size,
                timerResult?.first,
                timerResult?.second,
            )
            orderAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDER_PACKED_CONTINUE_CLICKED,
                AnalyticsEventFactory.create(imageTimerAnalytics),
            )
        }

        OrderAction.MARK_OUT_FOR_DELIVERY -> {
            // Payload of order summary fields: item count, amount, state label, address, delivery
            // fee, discount and delivery type, with no timer or image data.
            val orderSummaryAnalytics = OrderSummaryAnalytics(
                orderViewData.orderId,
                orderViewData.orderDetailsInfoCardData.itemCount,
                orderViewData.analyticsData.orderAmount,
                orderViewData.orderState.label,
                orderViewData.orderDetailsInfoCardData.orderAddressData.address,
                orderViewData.analyticsData.deliveryFee,
                orderViewData.analyticsData.discount,
                orderViewData.deliveryType.toString(),
            )
            orderAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.DELIVER_NOW_CLICKED,
                AnalyticsEventFactory.create(orderSummaryAnalytics),
            )
        }

        OrderAction.DELIVERED -> {
            val timerResult = OrderTimerUtil.computeRemainingTime(
                orderViewData.orderTimerData?.showTimer,
                orderViewData.orderTimerData?.actualEndTime,
            )
            // Same summary fields as the out-for-delivery event, plus the number of submitted
            // delivery images and the timer result.
            val orderDeliveredInfoCardAnalytics = OrderFullSummaryAnalytics(
                orderViewData.orderId,
                orderViewData.orderDetailsInfoCardData.itemCount,
                orderViewData.analyticsData.orderAmount,
                orderViewData.orderState.label,
                orderViewData.orderDetailsInfoCardData.orderAddressData.address,
                orderViewData.analyticsData.deliveryFee,
                orderViewData.analyticsData.discount,
                orderViewData.deliveryType.toString(),
                ofdImageSubmissionFlow.value.noOfImages,
                timerResult?.first,
                timerResult?.second,
            )
            orderAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDER_DELIVERED_CLICK,
                AnalyticsEventFactory.create(orderDeliveredInfoCardAnalytics),
            )
        }

        else -> {}
    }
}
