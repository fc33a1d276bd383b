/*
 * Models an in-store order as a serializable subtype of InStoreOrderDetailsEntity, tagged
 * IN_STORE_ORDER in polymorphic JSON, pairing an entity id with ConsumerOrderDetails.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import com.ixdabex.business.order.cmp.model.enum_.InStoreOrderDetailsType
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("IN_STORE_ORDER")
@JsonClassDiscriminator("type")
data class InStoreOrderEntity(
    val entityId: String,
    val data: ConsumerOrderDetails,
) : InStoreOrderDetailsEntity() {
    /**
     * Set in the class body rather than the constructor, so callers cannot pass a different kind.
     */
    override val type: String = InStoreOrderDetailsType.IN_STORE_ORDER.toString()
}
