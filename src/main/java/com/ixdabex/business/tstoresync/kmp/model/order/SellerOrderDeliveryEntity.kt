/*
 * Holds one delivery record for a seller's order as a serializable TStoreEntity. It carries the
 * required ids, owner and fulfilment type and update time, plus an optional state, verification
 * codes, agent contact and timestamps that default to null.
 */
package com.ixdabex.business.tstoresync.kmp.model.order

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Fields with defaults may be absent from the input and then decode to null. orderId,
 * fulfilmentId, fulfilmentOwnerType, fulfilmentType and updatedAt must be present, or decoding
 * fails.
 */
@Serializable
@SerialName("SELLER_ORDER_DELIVERY")
@JsonClassDiscriminator("type")
data class SellerOrderDeliveryEntity(
    val orderId: String,
    val fulfilmentState: String? = null,
    val fulfilmentId: String,
    val fulfilmentOwnerType: String,
    val fulfilmentType: String,
    val pickupVerificationOtp: String? = null,
    val rtoVerificationOtp: String? = null,
    val deliveryAgentName: String? = null,
    val deliveryAgentPhoneNumber: String? = null,
    val promisedDeliveryTime: Long? = null,
    val updatedAt: Long,
    val orderDeliveredAt: Long? = null,
    val orderPackedAt: Long? = null
) : TStoreEntity() {
    // Declared in the body so it is serialized but left out of equals, hashCode, toString and copy
    override val type: String = TStoreEntityType.SELLER_ORDER_DELIVERY.toString()
}
