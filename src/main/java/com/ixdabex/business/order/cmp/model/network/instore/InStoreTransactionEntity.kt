/*
 * Pairs an entity id with its transaction details as a serializable subtype of
 * InStoreOrderDetailsEntity, tagged with the serial name IN_STORE_ORDER_TRANSACTION and the JSON
 * discriminator key "type".
 */
package com.ixdabex.business.order.cmp.model.network.instore

import com.ixdabex.business.order.cmp.model.enum_.InStoreOrderDetailsType
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("IN_STORE_ORDER_TRANSACTION")
@JsonClassDiscriminator("type")
data class InStoreTransactionEntity(
        val entityId: String,
        val data: InStoreTransactionDetails
) : InStoreOrderDetailsEntity() {
    /**
     * Fixed for this subtype from the enum constant's toString, so every instance reports the same
     * type value.
     */
    override val type: String = InStoreOrderDetailsType.IN_STORE_ORDER_TRANSACTION.toString()
}
