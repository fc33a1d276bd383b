/*
 * Suspends the caller while sheetState.show() animates the sheet into view.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState

suspend fun showSheetLaunch(sheetState: SheetState) {
    sheetState.show()
}
