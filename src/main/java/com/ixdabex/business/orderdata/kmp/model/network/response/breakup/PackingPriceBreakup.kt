/*
 * Models one packing-charge line of a price breakup, chosen by kotlinx.serialization when the
 * "type" JSON key holds "PACKING", and reports its price as the base amount.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("PACKING")
@JsonClassDiscriminator("type")
data class PackingPriceBreakup(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val itemUnits: Int = 0,
    val price: Int,
    val title: String
) : BasePriceBreakup() {
    // Serialized, but kept out of equals, hashCode, toString and copy
    override val type: String = "PACKING"

    /**
     * Returns price unchanged, so itemUnits does not scale it: price 50 with itemUnits 3 still
     * gives basePrice 50.
     */
    override val basePrice: Int get() = price
}
