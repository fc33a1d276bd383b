/*
 * Serializable context that carries the issue and order ids, the action request type as a plain
 * string, a short description and the ItemToRefund entries.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class ItemUnitsUpdateRequestContext(
    val issueId: String,
    val orderId: String,
    val actionRequestType: String,
    val shortDesc: String,
    val items: List<ItemToRefund>
)
