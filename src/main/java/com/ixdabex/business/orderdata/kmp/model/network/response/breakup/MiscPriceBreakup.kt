/*
 * Holds a miscellaneous price line decoded from JSON tagged "MISC", reporting its price unchanged
 * as the shared base price.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("MISC")
@JsonClassDiscriminator("type")
data class MiscPriceBreakup(
    val itemId: String? = null,

    val serviceProviderItemId: String? = null,

    val itemUnits: Int = 0,

    val price: Int,
    val title: String
) : BasePriceBreakup() {
    /**
     * itemUnits is not multiplied in, so price 250 with 3 units still gives basePrice 250.
     */
    override val basePrice: Int
        get() = price

    override val type: String = "MISC"
}
