/*
 * Serializable kotlinx record pairing a payment mode and flow type with a Double amount.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderPaymentCollectionMethod(
    val paymentMode: String,
    val amount: Double,
    val flowType: String
)
