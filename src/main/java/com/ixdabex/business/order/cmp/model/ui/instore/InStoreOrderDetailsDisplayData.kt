/*
 * Holds the computed billing figures, contact number, payment mode, items and activity log of one
 * in-store order for display.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

data class InStoreOrderDetailsDisplayData(
    val mobileNumber: String,
    val paymentMode: String,
    val subTotal: Double,
    val discount: Double,
    val roundOff: Double,
    val totalAmount: Double,
    val items: List<InStoreOrderItem>,
    val activityLogs: List<InStoreOrderActivityLog>
)
