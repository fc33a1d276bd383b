/*
 * Serializable in-store order activity entry, in which quantity is the only var field, so it can
 * change after construction.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderActivityLog(
    val actionId: String,
    val name: String,
    val quantityDisplayText: String,
    val unitPrice: Double,
    val paidToCustomer: Double,
    var quantity: Float,
    val reason: String,
    val createdAt: String,
)
