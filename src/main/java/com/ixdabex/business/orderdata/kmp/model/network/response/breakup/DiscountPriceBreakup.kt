/*
 * Models a discount line in a price breakup. kotlinx.serialization picks this class when the
 * "type" field reads "DISCOUNT", and basePrice hands its price to BasePriceBreakup callers.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused")
@Serializable
@SerialName("DISCOUNT")
@JsonClassDiscriminator("type")
data class DiscountPriceBreakup(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val itemUnits: Int = 0,
    val price: Int,
    val title: String,
) : BasePriceBreakup() {
    override val type: String = "DISCOUNT"

    /**
     * itemUnits plays no part here, so basePrice is always the raw price.
     */
    override val basePrice: Int
        get() = price
}
