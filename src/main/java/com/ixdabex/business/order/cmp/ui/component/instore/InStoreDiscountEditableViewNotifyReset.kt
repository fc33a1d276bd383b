/*
 * Waits 500 ms, then reports the discount as cleared by passing null.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import kotlinx.coroutines.delay

private suspend fun notifyDiscountReset(
    onDiscountChange: (Double?) -> Unit
) {
    delay(500)
    onDiscountChange(null)
}
