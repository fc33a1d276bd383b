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
 * Sends one click event per order action. Actions not matched below send nothing. reasonCode and
 * reason are only used for REJECT.
 */
internal suspend fun BaseOrderDetailsScreenViewModel.logOrderActionsClicks(
    action: OrderAction,
    orderViewData: OrderDetailsViewData,
    reasonCode: String?,
    reason: String?,
) {
    when (action) {
        OrderAction.ACCEPT -> {
            // The remaining time is null when the timer data is missing. In that case both the
            // seconds and the millis fields are sent as null.
            val timerResult = OrderTimerUtil.computeRemainingTime(
                orderViewData.orderTimerData?.showTimer,
                orderViewData.orderTimerData?.actualEndTime,
            )

            // The entry point marks the click as coming from the order details screen.
            orderAnalytics.trackOrderAccept(
                orderId = orderViewData.orderId,
                entryPoint = "L2_ORDER_DETAILS",
                deliveryMode = orderViewData.deliveryType.toString(),
                remainingTimeSec = timerResult?.first,
                remainingTimeMillis = timerResult?.second,
            )
        }

        OrderAction.REJECT -> {
            val orderState = orderViewData.orderState
            // A rejection during SHIPPING is logged as unable to deliver, and in any other state
            // as a decline. Each case uses its own event and payload.
            when (orderState) {
                OrderState.SHIPPING -> {
                    // This event uses the same decline reason fields as the decline event, plus
                    // the order state and an unable-to-deliver flag of 1.
                    val multiEventAnalytics = MultiEventAnalytics(
                        orderId = orderViewData.orderId,
                        orderState = orderState.label,
                        declineReason = reasonCode,
                        declineRemarks = reason,
                        deliveryMode = orderViewData.deliveryType.toString(),
                        isUnableToDeliver = 1,
                    )
                    orderAnalytics.analyticsManager.track(
                        PincodeBusinessAnalyticsCategory.ORDER,
                        PincodeBusinessAnalyticsEvent.UNABLE_TO_DELIVER_CONFIRM_CLICKED,
                        AnalyticsEventFactory.create(multiEventAnalytics),
                    )
                }

                else -> {
                    val declineDetailsAnalytics = DeclineDetailsAnalytics(
                        orderId = orderViewData.orderId,
                        declineReason = reasonCode,
                        declineRemarks = reason,
                        deliveryMode = orderViewData.deliveryType.toString(),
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
            // deliveryMode here is the delivery type's displayName, while the other events send
            // toString().
            orderAnalytics.trackOrderPack(
                orderId = orderViewData.orderId,
                entryPoint = "L2_ORDER_DETAILS",
                deliveryMode = orderViewData.deliveryType.displayName,
            )
        }

        OrderAction.MARK_PACKED -> {
            val timerResult = OrderTimerUtil.computeRemainingTime(
                orderViewData.orderTimerData?.showTimer,
                orderViewData.orderTimerData?.actualEndTime,
            )
            // The image count is read from attachedImagesFlow at the moment of the click.
            val imageTimerAnalytics = ImageTimerAnalytics(
                orderId = orderViewData.orderId,
                deliveryMode = orderViewData.deliveryType.toString(),
                noOfImages = attachedImagesFlow.value.size,
                remainingTimeSec = timerResult?.first,
                remainingTimeMillis = timerResult?.second,
            )
            orderAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDER_PACKED_CONTINUE_CLICKED,
                AnalyticsEventFactory.create(imageTimerAnalytics),
            )
        }

        OrderAction.MARK_OUT_FOR_DELIVERY -> {
            // This summary carries no timer or image data, unlike the packed and delivered events.
            val orderSummaryAnalytics = OrderSummaryAnalytics(
                orderId = orderViewData.orderId,
                noOfItems = orderViewData.orderDetailsInfoCardData.itemCount,
                orderAmount = orderViewData.analyticsData.orderAmount,
                orderState = orderViewData.orderState.label,
                orderAddress = orderViewData.orderDetailsInfoCardData.orderAddressData.address,
                deliveryCharges = orderViewData.analyticsData.deliveryFee,
                discountPercent = orderViewData.analyticsData.discount,
                deliveryMode = orderViewData.deliveryType.toString(),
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
            // The image count comes from ofdImageSubmissionFlow, not from attachedImagesFlow as in
            // the packed event.
            val orderDeliveredInfoCardAnalytics = OrderFullSummaryAnalytics(
                orderId = orderViewData.orderId,
                noOfItems = orderViewData.orderDetailsInfoCardData.itemCount,
                orderAmount = orderViewData.analyticsData.orderAmount,
                orderState = orderViewData.orderState.label,
                orderAddress = orderViewData.orderDetailsInfoCardData.orderAddressData.address,
                deliveryCharges = orderViewData.analyticsData.deliveryFee,
                discountPercent = orderViewData.analyticsData.discount,
                deliveryMode = orderViewData.deliveryType.toString(),
                noOfImages = ofdImageSubmissionFlow.value.noOfImages,
                remainingTimeSec = timerResult?.first,
                remainingTimeMillis = timerResult?.second,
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
