package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic quotation item; the concrete subtype is selected by the "type" field.
 */
@Serializable
@JsonClassDiscriminator("type")
abstract class InStoreQuotationItem {
    /**
     * Subtypes supply this value, matching the "type" discriminator that selects them.
     */
    abstract val type: String
}
