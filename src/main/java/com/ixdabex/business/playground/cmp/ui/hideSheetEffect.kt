/*
 * Animates the given sheet to hidden, suspending its caller until done.
 */
package com.ixdabex.business.playground.cmp.ui

import androidx.compose.material3.SheetState

suspend fun hideSheetEffect(showSheetState: SheetState) {
    showSheetState.hide()
}
