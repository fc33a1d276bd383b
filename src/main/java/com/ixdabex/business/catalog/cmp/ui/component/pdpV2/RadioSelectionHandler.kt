/*
 * Radio callback that writes the selectedIndex fixed at construction into indexState, without
 * reading the index argument. It then stores the chosen item in selectionState.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

class RadioSelectionHandler(
    val selectedIndex: Int,
    val indexState: MutableState<Int>,
    val selectionState: MutableState<RadioItem>,
) : Function2<RadioItem, Int, Unit> {
    override fun invoke(
        selection: RadioItem,
        index: Int,
    ) {
        indexState.value = selectedIndex
        selectionState.value = selection
    }
}
