/*
 * Pairs an order ID with its list of payment collection methods as one kotlinx-serializable body.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class InStoreConfirmOrderRequest(
    val orderId: String,
    val paymentCollections: List<InStoreOrderPaymentCollectionMethod>,
)
