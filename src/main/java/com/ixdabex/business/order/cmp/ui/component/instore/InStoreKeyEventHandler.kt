/*
 * Checks a numeric entry when Enter is pressed, using the value fixed at construction. It sets
 * errorState when the check fails, or otherwise sets validState and passes the value to
 * onValidValue.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

class InStoreKeyEventHandler(
    val value: Double?,
    val maxValue: Double,
    val onValidValue: (Double) -> Unit,
    val errorState: MutableState<Boolean>,
    val validState: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only Enter validates. The value must be above 0 and at most maxValue, so with maxValue
        // 100, 100.0 passes and 0.0 fails.
        if (event.key == Key.Enter) {
            val num = value
            if (num == null || num <= 0.0 || num > maxValue) {
                errorState.value = true
            } else {
                validState.value = true
                onValidValue(num)
            }
            return true
        }
        // Keys other than Enter also return true, so every key event is reported as consumed.
        return true
    }
}
