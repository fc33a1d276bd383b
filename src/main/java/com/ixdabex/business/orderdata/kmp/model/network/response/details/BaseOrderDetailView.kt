/*
 * Root of a sealed hierarchy of order detail views; kotlinx.serialization picks each subclass from
 * the JSON "type" field.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class BaseOrderDetailView {
    abstract val type: String
}
