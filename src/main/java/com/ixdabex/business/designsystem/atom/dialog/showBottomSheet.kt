package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState

/**
 * Suspends, so callers need a coroutine scope; it resumes after show() returns.
 */
suspend fun showBottomSheet(bottomSheetState: SheetState){
    bottomSheetState.show()
}
