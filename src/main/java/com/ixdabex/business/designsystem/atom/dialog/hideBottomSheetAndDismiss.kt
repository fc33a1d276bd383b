package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetAndDismiss(
    bottomSheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // onDismissRequest runs only after hide() returns; if hide() throws, it never runs.
    bottomSheetState.hide()
    onDismissRequest()
}
