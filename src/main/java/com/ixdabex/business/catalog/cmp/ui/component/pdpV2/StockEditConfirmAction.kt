/*
 * Acts as the two-string confirm callback for a stock edit: it sends both values to the screen
 * actions and then leaves editing mode.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions

/** Forwards the updated stock count and edit reason, then resets [isEditing]. */
class StockEditConfirmAction(
    private val actions: PDPV2ScreenActions,
    private val isEditing: MutableState<Boolean>,
) : Function2<String, String, Unit> {
    override fun invoke(
        updatedStockCount: String,
        editReason: String,
    ) {
        actions.alterStock(updatedStockCount, editReason)
        // Editing is turned off only after alterStock returns, so if alterStock throws, editing
        // stays on.
        isEditing.value = false
    }
}
