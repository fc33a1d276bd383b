package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState as x
import androidx.compose.ui.unit.IntSize as q

/**
 * kind 0 stores the upper 32 bits of the packed value as a float,
 * kind 1 stores the focus flag, any other kind runs [target] when given true.
 */
class StateUpdateAction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each cast assumes the target and argument types for its kind; a mismatch throws
        // ClassCastException.
        when (kind) {
            // The upper 32 bits are converted as an integer, not read as float bits: (100L shl 32)
            // or 50 gives 100.0f.
            0 -> (target as MutableState<Float>).value =
                with(p1 as q) { width * 1.0f }
            1 -> (target as MutableState<Boolean>).value =
                (p1 as x).isFocused
            else -> if (p1 as Boolean) (target as () -> Unit).invoke()
        }
    }
}
