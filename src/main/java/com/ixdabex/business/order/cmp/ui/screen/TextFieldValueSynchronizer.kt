/*
 * Wraps a text field change handler so each new value is first stored in the shared state and then
 * passed on to the caller.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class TextFieldValueSynchronizer(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val state: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        state.value = it
        onValueChange(it)
    }
}
