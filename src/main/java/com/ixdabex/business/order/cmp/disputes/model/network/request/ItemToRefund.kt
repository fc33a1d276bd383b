/*
 * Pairs an item ID with a unit count, serializable through kotlinx.serialization.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ItemToRefund(
    val itemId: String,
    val itemUnits: Int,
)
