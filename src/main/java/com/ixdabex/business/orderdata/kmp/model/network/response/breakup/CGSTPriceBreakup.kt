package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "CGST" is the name this subclass is written and read under when serialized as a
 * BasePriceBreakup.
 */
@Serializable
@SerialName("CGST")
data class CGSTPriceBreakup(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val price: Int,
    val title: String,
) : BasePriceBreakup() {
    // Serialized, but not a constructor parameter, so it is left out of equals, hashCode, toString and copy.
    override val type: String = "CGST"

    /**
     * Always equals price; it has no backing field, so it is never serialized.
     */
    override val basePrice: Int
        get() = price
}
