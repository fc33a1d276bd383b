/*
 * Models a seller's order details response, registered under the SELLER_ORDER name so it can be
 * decoded polymorphically as a BaseOrderDetailView.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import com.ixdabex.business.tstoresync.kmp.model.order.BuyerFulfillmentDetailsApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only orderId, orderCreatedAt and quotations must be present when decoding; every other field
 * falls back to its default, so an absent version reads as 0 and absent nullable sections stay
 * null.
 */
@Serializable
@JsonClassDiscriminator("type")
@SerialName("SELLER_ORDER")
data class SellerOrderDetailsView(
    val orderId: String,
    val orderCreatedAt: Long,
    val buyerFulfilmentDetails: BuyerFulfillmentDetailsApiData? = null,
    val orderVersion: Int = 0,
    val orderState: String = "",
    val quotations: List<SellerOrderDetailsQuotation>,
    val statusHistory: StatusHistory? = null,
    val prescriptionRequired: Boolean = false,
    val instructions: List<OrderInstructions>? = null,
    val clientOrderInfo: ClientOrderInfo? = null
) : BaseOrderDetailView() {
    // Serialized but kept out of equals, hashCode, toString and copy
    override val type: String = "SELLER_ORDER"
}
