/*
 * Serializable payload carrying the order id of a confirmed in-store order.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreConfirmOrderData(
    val orderId: String,
)
