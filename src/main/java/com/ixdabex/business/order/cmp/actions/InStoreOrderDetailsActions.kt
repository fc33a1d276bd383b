/*
 * Callbacks for the order details screen; none has a default, so every handler must be supplied.
 */
package com.ixdabex.business.order.cmp.actions

data class InStoreOrderDetailsActions(
    val onBackPress: () -> Unit,
    val onSalesReturnClick: () -> Unit,
    val onCopyOrderId: (String) -> Unit,
    val onReloadPage: (String) -> Unit,
    val onPrintInvoiceClick: () -> Unit
)
