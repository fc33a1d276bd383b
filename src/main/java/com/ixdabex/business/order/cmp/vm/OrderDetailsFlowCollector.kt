/*
 * Receives each order details state, publishes it to the screen and, for a successful load,
 * triggers follow-up work. On Success it records the order state, which OrderStateChangeCollector
 * uses to spot changes. It may request final prescription URLs, launches the packing, packed and
 * image-upload checks, and updates retryCount. Every Success emission also sends a page-load
 * analytics event.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.order.cmp.analytics.OrderDetailsAnalytics
import com.ixdabex.business.order.cmp.analytics.UploadedImageUrlMapper
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailsFlowCollector(private val model: BaseOrderDetailsScreenViewModel) : FlowCollector<OrderDetailsState> {

    override suspend fun emit(value: OrderDetailsState) {
        // The state is published before any follow-up work, so the screen shows it even when
        // nothing else runs.
        model.uiStateFlow.value = value
        val currentState = value

        if (currentState is OrderDetailsState.Success) {
            val orderData = currentState.orderDetailsData
            // The recorded state is the baseline that OrderStateChangeCollector compares later
            // emissions against.
            model.orderState = orderData.orderState

            // URLs are requested only for prescription orders that have no final URLs yet, so once
            // they exist, later emissions do not ask again.
            if (orderData.isPrescriptionOrder && orderData.finalPrescriptionUrls.isEmpty()) {
                model.taskManager.launchDefault { model.generateFinalPrescriptionUrls(orderData.oldPrescriptionUrls) }
            }

            // Counts only picked items; for example, 5 items with 3 picked gives 3.
            val noOfItems = orderData.itemList.count { it.isItemPicked }

            model.taskManager.launchDefault { model.checkAndMoveToPackingState(currentState, model.retryCount, noOfItems) }
            model.taskManager.launchDefault { model.checkAndMoveToPackedState(currentState, model.retryCount, noOfItems) }
            model.taskManager.launchDefault { model.checkUploadingImages() }

            // The picked count is kept so the next emission's checks receive it as retryCount.
            model.retryCount = noOfItems
        }

        // This reads uiStateFlow again, not the received value, so the page-load event depends on
        // what the flow holds now.
        val successState = model.uiStateFlow.value as? OrderDetailsState.Success
        successState?.let {
            val orderDetailsAnalytics = OrderDetailsAnalytics(
                it.orderDetailsData.orderId,
                it.orderDetailsData.orderState.label,
                it.orderDetailsData.orderDetailsInfoCardData.itemCount,
                it.orderDetailsData.analyticsData.orderAmount,
                it.orderDetailsData.orderDetailsInfoCardData.orderAddressData.address,
                it.orderDetailsData.analyticsData.deliveryFee,
                it.orderDetailsData.analyticsData.discount,
                it.orderDetailsData.deliveryType.toString(),
                !it.orderDetailsData.orderDetailsInfoCardData.deliveryAgentName.isNullOrEmpty() &&
                        !it.orderDetailsData.orderDetailsInfoCardData.otp.isNullOrEmpty(),
                it.orderDetailsData.promisedDeliveryTime != null &&
                        it.orderDetailsData.promisedDeliveryTime > DateTimeUtil.endOfTodayMillis(),
                it.orderDetailsData.isPrescriptionOrder,
                it.orderDetailsData.uploadedImages.size,
                it.orderDetailsData.uploadedImages.joinToString(separator = ",", transform = { UploadedImageUrlMapper(1)(it) as String }),
            )
            model.sendPageLoad(AnalyticsEventFactory.create(orderDetailsAnalytics))
        }
    }
}
