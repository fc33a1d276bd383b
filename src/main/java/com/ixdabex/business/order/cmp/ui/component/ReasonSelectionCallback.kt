/*
 * Records a radio choice into two caller-owned states when invoked.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

class ReasonSelectionCallback(
    private val reasonIndex : Int,
    private val selectedIndexState : MutableState<Int>,
    private val selectedTextState : MutableState<RadioItem?>
) :  (RadioItem, Int) -> Unit{
    /**
     * Stores the index fixed at construction and ignores the index argument. The reason item is
     * stored as passed.
     */
    override fun invoke(reason: RadioItem,index: Int) {
        selectedIndexState.value = reasonIndex
        selectedTextState.value = reason
    }
}
