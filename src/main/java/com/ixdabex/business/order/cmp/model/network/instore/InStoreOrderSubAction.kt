/*
 * Base for sub-action payloads, whose subclasses are told apart in JSON by their "type" field.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
abstract class InStoreOrderSubAction(){
    abstract val type: String
}
