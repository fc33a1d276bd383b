/*
 * Models a tax line of an order's price breakup, decoded from JSON whose "type" is "TAX".
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "TAX" is the discriminator value that selects this class under the "type" key.
 */
@SerialName("TAX")
@Serializable
@JsonClassDiscriminator("type")
public data class TaxPriceBreakup(
    public val itemId: String? = null,
    public val serviceProviderItemId: String? = null,
    public val itemUnits: Int = 0,
    public val price: Int,
    public val title: String,
) : BasePriceBreakup() {
    // Serialized like the other fields, but not part of equals/hashCode/toString/copy
    override val type: String = "TAX"

    /**
     * Returns price unchanged, so price 150 gives basePrice 150 whatever itemUnits is.
     */
    override val basePrice: Int
        get() = price
}
