/*
 * Bill lines held as strings, each defaulting to null so callers pass only what they have.
 */
package com.ixdabex.business.order.cmp.model.ui.orderdetails

data class BillDetailsViewData(
    val itemTotal: String? = null,
    val discounts: String? = null,
    val deliveryFee: String? = null,
    val orderAmount: String? = null,
    val tax: String? = null,
    val miscCharges: String? = null,
)
