/*
 * Draws the visible body of a modal bottom sheet and gives its content a lambda that closes the
 * sheet. The content receives a remembered SheetHideWithCallbackAction. That action animates the
 * shared SheetState to hidden and then runs onDismiss, so content closes the sheet the same way a
 * platform dismiss does.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ModalSheetContent(
    private val content: @Composable ((() -> Unit) -> Unit),
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // This box supplies the sheet's only background and shape: only the top two corners are
        // rounded, and the bottom ones stay square.
        Box(
            Modifier
                .background(
                    PincodeBusinessThemeV2.colors.surfaceSecondary,
                    RoundedCornerShape(
                        topStart = PincodeBusinessThemeV2.cornerRadius.large,
                        topEnd = PincodeBusinessThemeV2.cornerRadius.large
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The action is keyed on all three inputs, so content gets the same instance across
            // recompositions and a new one only when the scope, state or callback changes.
            val hideSheet = remember(scope, sheetState, onDismiss) {
                SheetHideWithCallbackAction(
                    scope = scope,
                    sheetState = sheetState,
                    onHidden = onDismiss
                )
            }
            content(hideSheet)
        }
    }
}
