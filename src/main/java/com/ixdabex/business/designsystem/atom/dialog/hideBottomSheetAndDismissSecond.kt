package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetAndDismissSecond(
    bottomSheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // hide() must complete before onDismissRequest; an exception there skips the dismissal.
    bottomSheetState.hide()
    onDismissRequest()
}
