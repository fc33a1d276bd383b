/*
 * Models an item line of an in-store quotation, which polymorphic decoding picks when the
 * discriminator reads ITEM.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("ITEM")
data class InStoreItemQuotationItem(
    val price: Double,
    val flowType: String
) : InStoreQuotationItem() {
    override val type: String = "ITEM"
}
