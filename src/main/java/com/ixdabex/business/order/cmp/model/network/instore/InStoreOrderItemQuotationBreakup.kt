/*
 * Sealed base for quotation breakup kinds; the decoder chooses the concrete subclass from the JSON
 * "type" field.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("type")
@Serializable
sealed class InStoreOrderItemQuotationBreakup {
    abstract val type: String
}
