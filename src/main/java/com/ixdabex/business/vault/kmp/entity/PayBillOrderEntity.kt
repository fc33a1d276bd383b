/*
 * Holds one pay-bill order; totalAmount and refundedAmount are Strings, so arithmetic needs
 * parsing first.
 */
package com.ixdabex.business.vault.kmp.entity

data class PayBillOrderEntity(
    val id: String,
    val fulfilmentCentreId: String,
    val businessEntityId: String,
    val orderState: String,
    val updatedAt: Long,
    val totalAmount: String,
    val refundedAmount: String,
)
