/*
 * Calls onEnter for an Enter key-down while enabled and the shared focus flag is true, then
 * returns true to consume it; other events return false.
 */
package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyEnterHandler(
    private val focusState: MutableState<Boolean>,
    private val onEnter: () -> Unit,
    private val enabled: Boolean
) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        var done = false
        if (enabled) {
            // Checking only KeyDown keeps one press from firing twice, once for the down event and
            // once for the up event.
            if (it.type == KeyEventType.KeyDown && it.key == Key.Enter) {
                if (focusState.value) {
                    onEnter.invoke()
                    done = true
                }
            }
        }
        return done
    }
}
