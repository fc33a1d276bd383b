package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

// Mode 0 stores a Long; any other mode stores a TextFieldValue only when its text is a valid rupee amount.
class TextValidatingStateSetter(val state: MutableState<*>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = this.state as MutableState<Any?>
        // Mode 0 accepts a Long or null. A value of another type throws on the cast.
        when (mode) {
            0 -> state.value = o as Long?
            else -> {
                val value = o as TextFieldValue
                // Text that fails the rupee check is dropped, so the state keeps its previous
                // value and the edit is rejected.
                val validValue = value.takeIf { RupeeUtil.isValidRupees(it.annotatedString.text) }
                if (validValue != null) {
                    state.value = validValue
                }
            }
        }
    }
}
