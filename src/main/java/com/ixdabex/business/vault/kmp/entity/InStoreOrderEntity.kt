/*
 * Holds one in-store order as an immutable value; only mobileNumber may be null, and amount is a
 * Double.
 */
package com.ixdabex.business.vault.kmp.entity

data class InStoreOrderEntity(
    val id: String,
    val createdAt: Long,
    val fulfilmentCentreId: String,
    val businessEntityId: String,
    val amount: Double,
    val mobileNumber: String?,
)
