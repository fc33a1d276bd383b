/*
 * Writes its argument into one shared state. Kind 0 expects a ProductDetailsFormImageState and any
 * other kind a String. A value of another type throws at the cast, before the state changes.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                state.value = p1 as ProductDetailsFormImageState
            }

            else -> {
                state.value = p1 as String
            }
        }
    }
}
