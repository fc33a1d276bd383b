package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions

/**
 * Confirm callback of the stock edit sheet: forwards the new stock count and reason,
 * then hides the sheet.
 */
internal class StockEditConfirmAction(
    private val actions: PDPV2ScreenActions,
    private val navController: NavController,
    private val sheetVisibleState: MutableState<Boolean>,
) : (String, String) -> Unit {
    /**
     * Count and reason are forwarded as the raw strings from the sheet, with no parsing or checks
     * here. The visibility flag is cleared before navController.popBackStack() runs.
     */
    override fun invoke(updatedStockCount: String, editReason: String) {
        actions.alterStock(updatedStockCount, editReason)
        sheetVisibleState.value = false
        navController.popBackStack()
    }
}
