/*
 * Serializable quotation breakup entry for an item, holding its unit count and unit price.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ITEM")
data class InStoreOrderItemQuotationItemBreakup(
    val itemUnits: Float,
    val unitPrice: Double
): InStoreOrderItemQuotationBreakup() {
    /**
     * Mirrors the "ITEM" serial name used as the discriminator.
     */
    override val type = "ITEM"
}
