package com.ixdabex.business.camera.component.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class StateUpdateHandler(
    private val state: MutableState<in Any>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 only ever switches the flag on; any other kind stores the text field value.
        when (kind) {
            // Null fails the Boolean cast and false is ignored; other kinds need a TextFieldValue
            // or the cast throws.
            0 -> if (value as Boolean) {
                state.value = true
            }
            else -> state.value = value as TextFieldValue
        }
    }
}
