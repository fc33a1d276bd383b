/*
 * Serializable request body pairing an order id with the in-store order action to apply.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class InStoreUpdateItemRequest(
    val orderId: String,
    val orderAction: InStoreUpdateOrderAction
)
