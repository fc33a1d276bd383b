/*
 * Writes its argument into a shared MutableState; for example, true passed in mode 0 becomes the
 * state's value. A null or mismatched argument throws at the cast, so the state keeps its previous
 * value.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Mode 0 stores a Boolean; any other mode stores a TextFieldValue.
class ToggleStateSetter(val state: MutableState<*>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = this.state as MutableState<Any?>
        when (mode) {
            0 -> {
                val checked = o as Boolean
                state.value = checked
            }
            else -> {
                val value = o as TextFieldValue
                state.value = value
            }
        }
    }
}
