/*
 * Models one SGST line of a price breakup, chosen when the "type" JSON key holds "SGST"; unlike
 * the packing line it has no unit count.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("SGST")
@JsonClassDiscriminator("type")
data class SGSTPriceBreakup(
    val itemId: String? = null,
    val serviceProviderItemId: String? = null,
    val price: Int,
    val title: String
) : BasePriceBreakup() {
    // Serialized, but kept out of equals, hashCode, toString and copy
    override val type: String = "SGST"

    /**
     * The base amount is the parsed price as is; no rate or quantity is applied here.
     */
    override val basePrice: Int get() = price
}
