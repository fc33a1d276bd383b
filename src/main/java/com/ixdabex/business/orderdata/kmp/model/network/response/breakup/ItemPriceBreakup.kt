/*
 * Models a single item's entry in a price breakup, decoded as the "ITEM" variant of
 * BasePriceBreakup.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@SerialName("ITEM")
@Serializable
@JsonClassDiscriminator("type")
data class ItemPriceBreakup(
    val serviceProviderItemId: String? = null,
    val itemId: String,
    val itemUnits: Int = 0,
    val price: Int,
    val title: String,
) : BasePriceBreakup() {
    override val type: String = "ITEM"

    /**
     * Returns the unit price as given, not multiplied by itemUnits.
     */
    override val basePrice: Int get() = price
}
