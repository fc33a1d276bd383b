/*
 * Bundles one in-store order screen's load status with its order figures.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

/**
 * Defaults describe a screen still loading, with an empty order id, zero totals and no phone or
 * payment mode.
 */
data class InStoreOrderDetailsViewState(
    var uiState: InStoreOrderUiState = InStoreOrderUiState.Loading,
    val orderId: String = "",
    val productList: List<InStoreOrderItem> = emptyList(),
    val subTotal: Double = 0.0,
    val totalOrderPrice: Double = 0.0,
    val phoneNumber: String? = null,
    val orderDiscount: Double = 0.0,
    val roundOff: Double = 0.0,
    val paymentMode: String? = null,
    val activityLogs: List<InStoreOrderActivityLog> = emptyList(),
)
