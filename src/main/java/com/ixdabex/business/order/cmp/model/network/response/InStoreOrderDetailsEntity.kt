/*
 * Base for polymorphic order-detail entities: JSON decoding picks the subclass from the "type"
 * field, which every subclass must also expose.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
abstract class InStoreOrderDetailsEntity {
    abstract val type: String
}
