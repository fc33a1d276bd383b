/*
 * Gathers one order's state, items, billing, buyer fulfilment, base order data, prescription,
 * optional cancellation and uploaded images into one serializable record, with cancellationData
 * null when no cancellation applies.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import com.ixdabex.business.orderdata.kmp.model.item.OrderItemData
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.vault.kmp.model.order.BuyerFulfillmentData
import kotlinx.serialization.Serializable

/**
 * Only the uploaded-image list has a default, so kotlinx.serialization lets input omit it and then
 * decodes it as an empty list.
 */
@Serializable
data class OrderDetailsData(
    val orderId: String,
    val orderState: OrderState,
    val items: List<OrderItemData>,
    val orderBillingInfo: OrderBillingInfo,
    val buyerFulfillmentData: BuyerFulfillmentData,
    val orderBaseData: OrderData,
    val cancellationData: OrderCancellationData?,
    val prescriptionData : OrderPrescriptionData,
    val orderUploadedImageData: List<OrderUploadedImagesData> = emptyList()
)
