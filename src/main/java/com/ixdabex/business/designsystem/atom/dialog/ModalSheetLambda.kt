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

// Shows the sheet content in a Material 3 modal bottom sheet
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheetLambda(
    content: @Composable (() -> Unit) -> Unit,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    scope: CoroutineScope,
    showCloseButton: Boolean
) {
    // This one state object is handed to the sheet, the dismiss handler and the content, so every
    // hide call targets the sheet shown here.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet's own dismissal hides the sheet first, then calls onDismissRequest.
    val onDismiss = remember(scope, sheetState, onDismissRequest) {
        SheetCloseLaunchAction(scope, sheetState, onDismissRequest)
    }
    // Content receives the raw onDismissRequest and wraps it with its own hiding handlers.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        ModalSheetContentLambda(modifier, content, scope, sheetState, onDismissRequest, showCloseButton)
    }
}
