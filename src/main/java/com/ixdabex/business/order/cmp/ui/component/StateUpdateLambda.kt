/*
 * Acts as a one-argument callback whose behaviour is chosen by functionId, casting receiver and
 * argument to the types that branch expects.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel

internal class StateUpdateLambda(
    val receiver: Any, val functionId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (functionId) {
            1 -> {
                val newValue = p1 as TextFieldValue
                // Values of 200 characters or more are dropped, so the field keeps its previous
                // value.
                if (newValue.text.length < 200) {
                    (receiver as MutableState<TextFieldValue>).value = newValue
                }
            }
            0 -> {
                // Flips the Boolean state on each call and ignores p1.
                with(receiver as MutableState<Boolean>) {
                    value = value.not()
                }
            }
            else -> {
                (receiver as SearchLandingScreenViewModel).updateSearchQuery(p1 as String)
            }
        }
    }
}
