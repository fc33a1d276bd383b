/*
 * Serializable order summary holding an id, aggregated quotation and total amount.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

/**
 * Because phoneNumber defaults to null, decoding accepts input without that field.
 */
@Serializable
data class ConsumerOrderDetails(
    val orderId: String,
    val aggregatedQuotation: InStoreQuotations,
    val totalAmount: Double,
    val phoneNumber : String? = null
)
