/*
 * Holds one in-store order's id, creation time, amount and optional mobile number.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

data class InStoreOrderListItemData(
    val orderId: String,
    val createdAt: Long,
    val amount: Double,
    val mobileNumber: String?,
)
