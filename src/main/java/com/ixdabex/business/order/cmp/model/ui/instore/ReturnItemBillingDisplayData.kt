/*
 * Billing figures for a return, where the discount is an optional whole number.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

data class ReturnItemBillingDisplayData(
    val subTotal: Double,
    val returnAmount: Double,
    val discount: Int? = null
)
