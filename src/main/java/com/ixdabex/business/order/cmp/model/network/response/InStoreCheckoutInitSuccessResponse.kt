/*
 * Serializable result of starting an in-store checkout: its id, quotation breakup items and total
 * price.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreCheckoutInitSuccessResponse(
    val type: String,
    val checkoutId: String,
    val quotationBreakups: List<InStoreQuotationItem>,
    val totalPrice: Double,
)
