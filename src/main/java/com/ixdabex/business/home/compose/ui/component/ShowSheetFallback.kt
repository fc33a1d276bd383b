/*
 * Suspends until sheetState.show() finishes animating the sheet to visible.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState

suspend fun showSheetFallback(sheetState: SheetState) {
    sheetState.show()
}
