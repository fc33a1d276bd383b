package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dismiss handler passed to the sheet content: hides the sheet, then runs the callback
class SheetCloseNestedLaunchAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onHide: () -> Unit
) : () -> Unit {
    /**
     * onHide waits for hide to return normally. Cancelling the scope during hide skips onHide
     * entirely.
     */
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            onHide()
        }
    }
}
