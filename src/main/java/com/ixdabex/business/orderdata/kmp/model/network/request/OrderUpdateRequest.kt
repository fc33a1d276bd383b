/*
 * Serializable request body that pairs an order id with the actions to apply and their context.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderUpdateRequest(
    val actions: List<Action>,
    val orderContext: OrderContext,
    val orderId: String
)
