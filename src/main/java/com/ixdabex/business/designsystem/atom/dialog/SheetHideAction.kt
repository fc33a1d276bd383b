/*
 * Turns closing a sheet into a plain lambda that can be passed wherever a () -> Unit dismiss
 * callback is expected.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet and notifies once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
class SheetHideAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // The completion handler also runs when the hide job is cancelled. The visibility
            // check keeps onHidden from firing while the sheet is still on screen.
            if (!sheetState.isVisible) onHidden.invoke()
        }
    }
}
