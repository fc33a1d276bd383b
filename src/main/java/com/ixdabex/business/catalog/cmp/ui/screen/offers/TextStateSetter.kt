/*
 * Writes its argument into a shared MutableState, with the mode fixed at construction deciding
 * which type is expected. A null or mismatched argument throws at the cast and leaves the state
 * unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Mode 0 stores a String; any other mode stores a TextFieldValue.
class TextStateSetter(val state: MutableState<*>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = this.state as MutableState<Any?>
        when (mode) {
            0 -> {
                val text = o as String
                state.value = text
            }
            else -> {
                val value = o as TextFieldValue
                state.value = value
            }
        }
    }
}
