/*
 * Models an "IGST" line in a price breakup. Decoding picks this class when "type" reads "IGST",
 * and unlike the discount line it has no unit count.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused")
@Serializable
@SerialName("IGST")
@JsonClassDiscriminator("type")
data class IGSTPriceBreakup(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val price: Int,
    val title: String,
) : BasePriceBreakup() {
    override val type: String = "IGST"

    /**
     * Passes price through unchanged, so a price of 180 gives a basePrice of 180.
     */
    override val basePrice: Int
        get() = price
}
