package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dismiss handler of the modal sheet: hides the sheet, then runs the callback
class SheetCloseLaunchAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onHide: () -> Unit
) : () -> Unit {
    /**
     * hide suspends, so onHide runs only after it returns normally. If the scope is cancelled
     * first, onHide never runs.
     */
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            onHide()
        }
    }
}
