/*
 * Gives sheet content a () -> Unit that closes the sheet, with the same body as SheetHideAction.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet and notifies once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
class SheetHideWithCallbackAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // This runs on normal completion and on cancellation alike. onHidden is skipped
            // whenever the sheet is still visible afterwards.
            if (!sheetState.isVisible) onHidden.invoke()
        }
    }
}
