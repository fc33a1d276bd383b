/*
 * Carries a quotation's item total and price for serialization.
 */
package com.ixdabex.business.tstoresync.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Missing totalItems decodes as 0.0; missing totalPrice fails decoding.
 */
@Serializable
data class QuotationApiData(
    val totalItems: Double = 0.0,
    val totalPrice: Int
)
