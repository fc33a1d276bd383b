/*
 * Sealed serializable base for price breakups, where the JSON field named type picks the subclass
 * during polymorphic decoding.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.breakup

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class BasePriceBreakup {
    abstract val type: String
    abstract val basePrice: Int
}
