package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handler of the close icon: hides the sheet, then runs the callback
class SheetCloseIconLaunchAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onHide: () -> Unit
) : () -> Unit {
    /**
     * onHide runs after hide returns normally. A cancelled scope means the callback never runs.
     */
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            onHide()
        }
    }
}
