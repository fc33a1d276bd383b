package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic InStoreQuotationItem decoding picks this class when the discriminator reads
 * ROUND_OFF.
 */
@SerialName("ROUND_OFF")
@Serializable
data class InStoreRoundOffQuotationItem(
    val price: Double,
    val flowType: String
) : InStoreQuotationItem() {
    // Kept out of the constructor so that copy, equals and hashCode ignore it
    override val type: String = "ROUND_OFF"
}
