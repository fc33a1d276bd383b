/*
 * After an 800 ms pause, passes the field text parsed as a Float; unparsable text throws
 * NumberFormatException.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

private suspend fun notifyQuantityValue(
    onQuantityValueChange: (Float) -> Unit,
    value: TextFieldValue
) {
    delay(800)
    onQuantityValueChange(value.text.toFloat())
}
