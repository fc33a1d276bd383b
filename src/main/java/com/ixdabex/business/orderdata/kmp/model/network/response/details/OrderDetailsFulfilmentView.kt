/*
 * Models one seller order delivery as a serializable subtype of BaseOrderDetailView. Absent
 * optional strings decode to empty, while absent history and image lists decode to null.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The SerialName value is the discriminator that selects this subtype when a payload's "type"
 * field reads SELLER_ORDER_DELIVERY.
 */
@Serializable
@SerialName("SELLER_ORDER_DELIVERY")
@JsonClassDiscriminator("type")
data class OrderDetailsFulfilmentView(
    val orderId: String,
    val fulfilmentState: String? = "",
    val fulfilmentId: String = "",
    val fulfilmentType: String,
    val fulfilmentOwnerType: String,
    val statusHistory: StatusHistory? = null,
    val pickupVerificationOtp: String? = "",
    val rtoVerificationOtp: String? = "",
    val deliveryAgentName: String? = "",
    val deliveryAgentPhoneNumber: String? = "",
    val orderDeliveredAt: Long? = null,
    val deliveredImages: List<ImageData>? = null,
    val packedImages: List<ImageData>? = null
) : BaseOrderDetailView() {
    /**
     * This matches the SerialName, so code reading type sees the same value as the discriminator.
     */
    override val type: String = "SELLER_ORDER_DELIVERY"
}
