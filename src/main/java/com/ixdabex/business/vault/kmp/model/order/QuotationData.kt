/*
 * Serializable quotation summary; a payload missing either field fails to decode, since neither
 * has a default.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

@Serializable
data class QuotationData(
    val totalItems: Int,
    val totalPrice: Int
)
