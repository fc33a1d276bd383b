package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.storeonboarding.cmp.InputValidator

/**
 * Lets a MutableState be passed where an (Int) -> Unit callback is expected. Every value is
 * written.
 */
class IntStateSetter(private val state: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.value = value
    }
}

// Accepts the new text field value only when its text passes the validation regex
class InputStateSetter(private val state: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // Rejected input leaves the state unchanged, so the field keeps its previous text and
        // selection.
        if (InputValidator.regex.matches(value.text)) state.value = value
    }
}
