/*
 * Base type for in-store quotation breakup entries. When decoding JSON, the "type" field picks the
 * subclass by its serial name.
 */
package com.ixdabex.business.order.cmp.model.network.instore.brakeUp

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed class InStoreBreakupEntity{
    abstract val basePrice: Float
    abstract val type: String
}
