package com.ixdabex.business.login.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.login.vm.LoginViewModel

// Submits the current input on Enter while enabled; every key event is reported as handled.
public class EnterKeyHandler(
    private val enabled: Boolean,
    private val viewModel: LoginViewModel,
    private val input: TextFieldValue,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        if (keyEvent.key == Key.Enter && this.enabled) {
            // This is the input given at construction. Newer text needs a new handler.
            this.viewModel.submit(this.input.text)
        }
        return true
    }
}
