/*
 * Holds one seller order's state, timestamps, quotation and buyer fulfilment data as a
 * serializable TStoreEntity subtype.
 */
package com.ixdabex.business.tstoresync.kmp.model.order

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON tags this subtype as "SELLER_ORDER" under the "type" key, and absent
 * prescriptionRequired, orderConfirmedAt or orderAcceptedAt decode to false, null and null.
 */
@Serializable
@SerialName("SELLER_ORDER")
@JsonClassDiscriminator("type")
data class SellerOrderEntity(
    val orderId: String,
    val orderCreatedAt: Long,
    val orderState: String,
    val quotations: QuotationApiData,
    val buyerFulfilmentDetails: BuyerFulfillmentDetailsApiData,
    val orderVersion: Int,
    val updatedAt: Long,
    val prescriptionRequired: Boolean? = false,
    val orderConfirmedAt: Long? = null,
    val orderAcceptedAt: Long? = null
): TStoreEntity() {
    /**
     * Set from the SELLER_ORDER constant's toString(), the same for every instance.
     */
    override val type = TStoreEntityType.SELLER_ORDER.toString()
}
