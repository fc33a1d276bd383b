/*
 * Serializable kotlinx record of one item action: type, item id, fractional units, reason.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderAction(
    val type: String,
    val itemId: String,
    val itemUnits: Float,
    val reason: String
)
