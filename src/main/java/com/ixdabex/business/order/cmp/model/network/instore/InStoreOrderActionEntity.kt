/*
 * Models an in-store order action as a serializable subtype of InStoreOrderDetailsEntity, tagged
 * IN_STORE_ORDER_ACTION in polymorphic JSON, pairing an entity id with its action payload.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import com.ixdabex.business.order.cmp.model.enum_.InStoreOrderDetailsType
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("IN_STORE_ORDER_ACTION")
@JsonClassDiscriminator("type")
data class InStoreOrderActionEntity(
    val entityId: String,
    val data: InStoreOrderActionDetails,
) : InStoreOrderDetailsEntity() {
    /**
     * Takes the kind from the enum constant's toString, so it follows that constant's name.
     */
    override val type: String = InStoreOrderDetailsType.IN_STORE_ORDER_ACTION.toString()
}
