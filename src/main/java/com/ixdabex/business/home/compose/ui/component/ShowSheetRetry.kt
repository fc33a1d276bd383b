/*
 * Calls sheetState.show() and suspends until the show animation ends or is cancelled.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState

suspend fun showSheetRetry(sheetState: SheetState) {
    sheetState.show()
}
