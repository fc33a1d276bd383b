/*
 * Stores each new text field value in the state, then calls onValueChange, which sees the state
 * already updated.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class TextFieldValueUpdater(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val state: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        state.value = it
        onValueChange(it)
    }
}
