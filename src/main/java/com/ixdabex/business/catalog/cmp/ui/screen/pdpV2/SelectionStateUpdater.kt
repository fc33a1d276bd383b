/*
 * Writes a chosen quantity and option into two Compose mutable states when invoked, quantity
 * first, so composables that read either state recompose.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

class SelectionStateUpdater(
    private val quantityState: MutableState<Int>,
    private val optionState: MutableState<RadioItem?>
) {
    operator fun invoke(optionType: RadioItem, quantity: Int) {
        quantityState.value = quantity
        optionState.value = optionType
    }
}
