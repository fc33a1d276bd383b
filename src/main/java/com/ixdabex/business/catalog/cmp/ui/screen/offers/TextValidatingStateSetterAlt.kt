package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

// Mode 0 stores a Long; any other mode stores a TextFieldValue only when its text is a valid rupee amount.
class TextValidatingStateSetterAlt(val state: MutableState<*>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = this.state as MutableState<Any?>
        // Mode 0 may store null. Any other mode needs a non-null TextFieldValue or the cast
        // throws.
        when (mode) {
            0 -> state.value = o as Long?
            else -> {
                val value = o as TextFieldValue
                // An invalid rupee string leaves the state untouched, so the field never holds a
                // rejected amount.
                val validValue = value.takeIf { RupeeUtil.isValidRupees(it.annotatedString.text) }
                if (validValue != null) {
                    state.value = validValue
                }
            }
        }
    }
}
