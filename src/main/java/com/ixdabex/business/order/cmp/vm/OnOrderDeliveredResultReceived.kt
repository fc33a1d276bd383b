/*
 * Finishes delivery image handling once the delivered result arrives. With silent retry enabled,
 * it reports the result to the upload task, if one exists. Otherwise it tags the order's images as
 * DELIVERED.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState

internal suspend fun BaseOrderDetailsScreenViewModel.onOrderDeliveredResultReceived(orderViewData: OrderDetailsViewData, isSuccess: Boolean) {
    if (isSilentRetryFlowEnabled()) {
        // No taskId means no upload task was started, and in that case nothing is reported.
        ofdImageSubmission.value.taskId?.let { taskId ->
            orderDetailsRepository.checkUploadStatus(taskId, isSuccess)
        }
    } else {
        // Prefers the delivery-specific fulfilment id and falls back to the order's general one.
        val fulfillmentId = orderViewData.deliveryFulfilmentId ?: orderViewData.fulfilmentId
        imageUploadRepository.tagImagesOnOsmos(orderId, fulfillmentId, FulfillmentState.DELIVERED)
    }
}
