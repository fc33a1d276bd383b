/*
 * Serializable record of one in-store order action, whose sub-actions default to null when absent
 * from the input.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderActionDetails(
    val orderId: String,
    val actionType: String,
    val actionId: String,
    val createdAt: Long,
    val actions: List<InStoreOrderSubAction>? = null
)
