/*
 * Serializable in-store order sub-action carrying the reason for an item unit update.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ITEM_UNIT_UPDATE")
data class InStoreItemUnitUpdateSubAction(
    val reason: String
) : InStoreOrderSubAction() {
    /**
     * Same string as the SerialName, so the type read in code agrees with the serialized label.
     */
    override val type: String = "ITEM_UNIT_UPDATE"
}
