package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetAndDismissAlternate(
    bottomSheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // The dismiss callback follows b(); cancellation or failure inside b() skips it.
    bottomSheetState.b()
    onDismissRequest()
}
