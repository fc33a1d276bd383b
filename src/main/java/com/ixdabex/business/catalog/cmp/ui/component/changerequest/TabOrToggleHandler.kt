package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.tabrow.TabData

/** Mode 0 forwards a selected tab to a callback; any other mode stores a Boolean in a state. */
class TabOrToggleHandler(
    private val delegate: Any,
    private val mode: Int,
) : (Any) -> Unit {
    /**
     * Mode and delegate must match. Mode 0 needs a (TabData) -> Unit and a TabData argument; other
     * modes need a MutableState<Boolean> and a Boolean. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> (delegate as (TabData) -> Unit).invoke(p1 as TabData)
            else -> (delegate as MutableState<Boolean>).value = p1 as Boolean
        }
    }
}
