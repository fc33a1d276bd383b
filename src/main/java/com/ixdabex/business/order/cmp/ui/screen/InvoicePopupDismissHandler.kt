/*
 * Closes the invoice dialog and its bottom sheet without storing or tracking anything. It clears
 * the shared showDialog flag, then launches the suspending hide() in the given scope.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class InvoicePopupDismissHandler(
    private val scope: CoroutineScope,
    private val showDialog: MutableState<Boolean>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        scope.launch { sheetState.hide() }
    }
}
