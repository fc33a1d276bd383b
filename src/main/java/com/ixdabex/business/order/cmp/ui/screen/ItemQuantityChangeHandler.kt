/*
 * Turns an (item id, quantity) callback into onItemQuantityChanged with fixed 0, false and null
 * arguments, then clears the shared selection flag.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

internal class ItemQuantityChangeHandler(
    private val actions: OrderDetailsActions,
    private val selectedState: MutableState<Boolean>,
) : (String, Int) -> Unit {
    override fun invoke(itemId: String, quantity: Int) {
        actions.onItemQuantityChanged(
            itemId,
            quantity,
            0,
            false,
            null,
        )
        // Runs only if the action call returns normally.
        selectedState.value = false
    }
}
