/*
 * Waits 800 ms, then resets the quantity by reporting zero to the callback.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import kotlinx.coroutines.delay

private suspend fun resetQuantityAfterDelay(
    onQuantityValueChange: (Float) -> Unit
) {
    delay(800)
    onQuantityValueChange(0F)
}
