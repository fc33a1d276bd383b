/*
 * Carries a checkout ID with its subtotal, discount, round-off and total amounts.
 */
package com.ixdabex.business.order.cmp.model.domain

data class InStoreCheckoutInitDomainData(
    val checkoutId: String,
    val subTotal: Double,
    val totalAmount: Double,
    val discount: Double,
    val roundOff: Double
)
