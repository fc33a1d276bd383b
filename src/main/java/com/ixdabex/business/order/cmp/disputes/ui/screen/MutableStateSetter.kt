/*
 * Adapts a MutableState into a callback that writes each passed value into it.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.runtime.MutableState

class MutableStateSetter<T : Any>(
    private val state: MutableState<T>
) : (T) -> Unit {
    override fun invoke(newState: T) {
        state.value = newState
    }
}
