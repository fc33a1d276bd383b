/*
 * Serializable payload carrying an order id and a payment gateway string.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreCreateOrderData(
    val orderId: String,
    val paymentGateway: String
)
