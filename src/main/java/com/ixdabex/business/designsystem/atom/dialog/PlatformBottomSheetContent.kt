/*
 * Wraps a Material 3 ModalBottomSheet as a composable function value whose content can close it.
 * Platform dismiss requests go through SheetHideAction, and closes from inside the content go
 * through the SheetHideWithCallbackAction made by ModalSheetContent. Both animate the same
 * SheetState to hidden and then call onDismiss.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class PlatformBottomSheetContent(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val content: @Composable ((() -> Unit) -> Unit),
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Skipping the partially expanded state leaves the sheet with only two positions, hidden
        // and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        val onDismissRequest = remember(scope, sheetState, onDismiss) {
            SheetHideAction(
                scope = scope,
                sheetState = sheetState,
                onHidden = onDismiss
            )
        }
        // The container is transparent and has no drag handle, so the only visible surface is the
        // rounded box that ModalSheetContent draws.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            containerColor = Color.Transparent,
            modifier = Modifier.fillMaxWidth(),
            dragHandle = null,
            content = {
                ModalSheetContent(
                    content = content,
                    scope = scope,
                    sheetState = sheetState,
                    onDismiss = onDismiss
                ).invoke(this)
            }
        )
    }
}
