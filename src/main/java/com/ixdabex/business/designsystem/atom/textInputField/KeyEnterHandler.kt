package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.runtime.MutableState

class KeyEnterHandler(
    private val focusState: MutableState<Boolean>,
    private val onEnter: () -> Unit,
    private val enabled: Boolean
) : (androidx.compose.ui.input.key.b) -> Boolean {
    /**
     * Returns true only when onEnter ran. It needs enabled, a matching event type and key code,
     * and the field focused. Any other event returns false, leaving it unhandled.
     */
    override fun invoke(it: androidx.compose.ui.input.key.b): Boolean {
        val nativeEvent = it.a
        var done = false
        if (enabled) {
            if (androidx.compose.ui.input.key.c.a(androidx.compose.ui.input.key.d.b(nativeEvent), 2) &&
                androidx.compose.ui.input.key.a.a(
                    androidx.compose.ui.input.key.h.a(nativeEvent.keyCode),
                    androidx.compose.ui.input.key.a.i
                )
            ) {
                // Enter on an unfocused field does nothing, even when enabled.
                if (focusState.value) {
                    onEnter.invoke()
                    done = true
                }
            }
        }
        return done
    }
}
