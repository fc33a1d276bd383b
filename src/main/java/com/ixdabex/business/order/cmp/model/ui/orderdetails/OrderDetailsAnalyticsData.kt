/*
 * Whole-number amounts, where only orderAmount is required and the other two may be null.
 */
package com.ixdabex.business.order.cmp.model.ui.orderdetails

data class OrderDetailsAnalyticsData(
    val orderAmount: Int,
    val deliveryFee: Int?,
    val discount: Int?,
)
