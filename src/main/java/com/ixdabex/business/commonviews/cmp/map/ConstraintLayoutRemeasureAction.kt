/*
 * Forces the constraint layout to measure again. It flips the remeasure flag and flags the
 * constraint set as dirty.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureAction(
    remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    private val remeasureRequester = remeasureRequesterState
    override fun invoke() {
        // Negating always yields a different value, for example false becomes true, so readers of
        // the state see a change on every call.
        remeasureRequester.value = !(remeasureRequester.value)
        constraintSet.knownDirty = true
    }
}
