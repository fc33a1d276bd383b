/*
 * Serializable payload for one in-store order item. Its serial name lets a polymorphic decoder of
 * InStoreOrderDetailsEntity pick this subclass, with entityId and data carried alongside.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import com.ixdabex.business.order.cmp.model.enum_.InStoreOrderDetailsType
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IN_STORE_ORDER_ITEM")
data class InStoreOrderItemEntity(
    val entityId: String,
    val data: InStoreOrderItemDetails
) : InStoreOrderDetailsEntity() {
    /**
     * Set from the enum constant rather than a constructor argument, so every instance reports the
     * same kind.
     */
    override val type: String = InStoreOrderDetailsType.IN_STORE_ORDER_ITEM.toString()
}
