package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Writes the received value into [state]: a [String] for kind 0, a [TextFieldValue] otherwise.
 */
class StateValueSetter(
    val state: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // kind must match the state's type. A null value or one of the other type fails the cast
        // and throws.
        when (kind) {
            0 -> (state as MutableState<String>).value = value as String
            else -> (state as MutableState<TextFieldValue>).value = value as TextFieldValue
        }
    }
}
