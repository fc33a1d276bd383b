/*
 * Opens the given bottom sheet, suspending until SheetState.show() returns.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.SheetState

suspend fun showBottomSheetAlternate(bottomSheetState: SheetState){
    bottomSheetState.show()
}
