package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// Shows the sheet content inside a platform dialog
@Composable
fun BottomSheetDialogLambda(
    maxWidth: Dp,
    horizontalPadding: Dp,
    backgroundColor: Color,
    content: @Composable (() -> Unit) -> Unit,
    onDismissRequest: () -> Unit
) {
    // A width of exactly 360 keeps the platform's default dialog width.
    val properties = DialogProperties(true, true, usePlatformDefaultWidth = maxWidth == 360.dp)
    // onDismissRequest is passed straight through, so dismissing this dialog runs no sheet hide
    // first.
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        BottomSheetContentLambda(maxWidth, horizontalPadding, backgroundColor, content, onDismissRequest)
    }
}
