/*
 * Handles key events for a barcode entry field using the code captured at construction, so a new
 * handler is needed whenever the code changes. On Enter, a code whose length is not 10 sets
 * isError, while a valid code goes to onComplete and sets isSubmitted.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

class BarcodeKeyHandler(
    private val code: String,
    private val onComplete: (String) -> Unit,
    private val isError: MutableState<Boolean>,
    private val isSubmitted: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key == Key.Enter) {
            // Only a code of exactly 10 characters is accepted.
            if (code.length != 10) {
                isError.value = true
            } else {
                onComplete(code)
                isSubmitted.value = true
            }
        }
        // Every key, Enter or not, reports the event as consumed, so no other key handler receives
        // it.
        return true
    }
}
