/*
 * After a 500 ms pause, passes the field text parsed as a Double; non-numeric text throws
 * NumberFormatException.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

private suspend fun notifyDiscountValue(
    onDiscountChange: (Double?) -> Unit,
    value: TextFieldValue
) {
    delay(500)
    onDiscountChange(value.text.toDouble())
}
