/*
 * Holds one order's record as a single immutable, serializable value, grouping its timestamps,
 * state strings, quotation, buyer fulfillment and optional delivery details.
 */
package com.ixdabex.business.orderdata.kmp.model.order

import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderInstructions
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.vault.kmp.model.order.BuyerFulfillmentData
import com.ixdabex.business.vault.kmp.model.order.DeliveryData
import com.ixdabex.business.vault.kmp.model.order.QuotationData
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer. Only instructions and
 * sellerInvoiceNo have default values, so they may be left out of decoded input and then become
 * null. No other property has a default, including the nullable ones.
 */
@Serializable
data class OrderData(
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val orderState: String,
    val orderCreatedAt: Long,
    val fulfillmentState: String?,
    val tspFulfillmentState: String?,
    val quotationData: QuotationData,
    val buyerFulfillmentData: BuyerFulfillmentData,
    val orderAppState: String,
    val fulfilmentId: String,
    val orderVersion: Int,
    val deliveryType: OrderDeliveryType,
    val deliveryData: DeliveryData?,
    val deliveryFulfillmentState: String?,
    val deliveryFulfilmentId: String?,
    val isPrescriptionOrder: Boolean,
    val packedAt: Long?,
    val acceptedAt: Long?,
    val instructions: List<OrderInstructions>? = null,
    val sellerInvoiceNo: String? = null,
)
