package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetAndDismissAlternate(
    bottomSheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // The dismiss callback follows hide(); cancellation or failure inside hide() skips it.
    bottomSheetState.hide()
    onDismissRequest()
}
