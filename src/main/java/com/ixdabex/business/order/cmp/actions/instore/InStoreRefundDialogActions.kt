/*
 * Groups five callbacks into one value so a caller can hand them to dialog code together; the
 * class only stores the lambdas and never invokes any of them itself.
 */
package com.ixdabex.business.order.cmp.actions.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState

data class InStoreRefundDialogActions(
    val onItemSelectionNextClick: (orderId: String, itemData: InStoreReturnState.ItemSelection) -> Unit,
    val onItemDetailsNextClick: (quantity: Float, code: String, description: String?, itemData: InStoreReturnState.ItemDetails) -> Unit,
    val onConfirmClick: () -> Unit,
    val onBackClickInDetailsPage: () -> Unit,
    val logItemSelection: (orderId: String, itemData: InStoreReturnState.ItemSelection) -> Unit
)
