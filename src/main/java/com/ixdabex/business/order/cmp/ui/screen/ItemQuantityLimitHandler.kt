/*
 * Same as ItemQuantityChangeHandler except that the caller's third value replaces the fixed 0;
 * false and null stay fixed, and the shared selection flag is cleared afterwards.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

internal class ItemQuantityLimitHandler(
    private val actions: OrderDetailsActions,
    private val selectedState: MutableState<Boolean>,
) : (String, Int, Int) -> Unit {
    override fun invoke(itemId: String, quantity: Int, remainingCount: Int) {
        actions.onItemQuantityChanged(
            itemId,
            quantity,
            remainingCount,
            false,
            null,
        )
        selectedState.value = false
    }
}
