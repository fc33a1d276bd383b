/*
 * Handles a radio-item click by storing this option's fixed index and the clicked item in two
 * shared Compose states.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

class RadioSelectionCallback(
    val index: Int,
    val selectedIndexState: MutableState<Int>,
    val selectedItemState: MutableState<CatalogVendorDetailsRadioOption?>,
) : (RadioItem, Int) -> Unit {

    override fun invoke(selection: RadioItem, itemIndex: Int) {
        selectedIndexState.value = index
        // The itemIndex argument is ignored, and a selection of any other RadioItem type stores
        // null.
        selectedItemState.value = selection as? CatalogVendorDetailsRadioOption
    }
}
