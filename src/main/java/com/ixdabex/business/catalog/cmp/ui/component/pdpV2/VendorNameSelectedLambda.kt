/*
 * Applies a vendor name picked from a list by filling the name field, closing the dropdown,
 * reporting the name and clearing the query.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class VendorNameSelectedLambda(
    val onVendorSelected: (String) -> Unit,
    val onQueryCleared: (String) -> Unit,
    val vendorNameState: MutableState<TextFieldValue>,
    val dropdownExpandedState: MutableState<Boolean>,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        p1 as String
        // The cursor starts at position 0, because no selection is passed.
        vendorNameState.value = TextFieldValue(text = p1)
        dropdownExpandedState.value = false
        onVendorSelected(p1)
        onQueryCleared("")
    }
}
