package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(
    private val focusState: MutableState<Boolean>,
    private val onFocus: () -> Unit,
    private val invokeOnFocus: Boolean
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // The state is stored before the callback runs, so onFocus reads the new value. It fires
        // on every focused event, not only on a change.
        focusState.value = state.isFocused
        if (focusState.value && invokeOnFocus) {
            onFocus.invoke()
        }
    }
}

/**
 * FocusRequester.requestFocus has no plain JVM name, so Java click handlers ask for focus here.
 */
fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
