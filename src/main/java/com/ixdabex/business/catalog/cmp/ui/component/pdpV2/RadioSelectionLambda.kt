/*
 * Records a pick from a radio list into two states shared by every row, so a pick in one row
 * replaces any earlier selection.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

class RadioSelectionLambda(
    val selectedIndex: Int,
    val selectedIndexState: MutableState<Int?>,
    val selectedItemState: MutableState<CatalogHsnRadioOption?>,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        p1 as RadioItem
        (p2 as Number).toInt()
        selectedIndexState.value = selectedIndex
        // The safe cast stores null when the picked RadioItem is not a CatalogHsnRadioOption,
        // while the index above is still updated.
        selectedItemState.value = p1 as? CatalogHsnRadioOption
    }
}
