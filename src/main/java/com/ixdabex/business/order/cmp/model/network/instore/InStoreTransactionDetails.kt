/*
 * Serializable record of one in-store transaction; paymentCollections becomes empty when absent,
 * though it can still hold null.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStoreTransactionDetails(
        val orderId: String,
        val amount: Double,
        val actionId: String,
        val paymentCollections: List<InStorePaymentCollection>? = emptyList()
)
