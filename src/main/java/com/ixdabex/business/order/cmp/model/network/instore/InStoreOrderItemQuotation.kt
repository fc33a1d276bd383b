/*
 * Serializable price quotation for an in-store order item, holding the total and its itemized
 * breakups.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderItemQuotation(
    val totalPrice: Float,
    val breakUps: List<InStoreOrderItemQuotationBreakup>
)
