/*
 * Holds one stored order record as an immutable, kotlinx-serializable value, combining order and
 * fulfillment state strings, timestamps and nested quotation, buyer fulfillment and delivery data.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Only the last three properties have defaults, so decoding input that lacks them still succeeds;
 * every other key, the nullable ones included, must be present.
 */
@Serializable
data class OrderDBData(
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val orderState: String,
    val orderCreatedAt: Long,
    val fulfillmentState: String?,
    val quotationData: QuotationData,
    val buyerFulfillmentData: BuyerFulfillmentData,
    val fulfilmentId: String,
    val orderVersion: Int,
    val deliveryType: String?,
    val deliveryData: DeliveryData?,
    val tspFulfillmentState: String?,
    val deliveryFulfillmentState: String?,
    val deliveryFulfilmentId: String?,
    val prescriptionRequired: Boolean? = false,
    val orderAcceptedAt: Long? = null,
    val orderPackedAt: Long? = null,
)
