/*
 * Suspends the caller until the sheet finishes animating to hidden.
 */
package com.ixdabex.business.playground.cmp.ui

import androidx.compose.material3.SheetState

suspend fun dismissSheetEffect(showSheetState: SheetState) {
    showSheetState.hide()
}
