/*
 * Applies a picked vendor option. It closes the dropdown, hands the vendor details to
 * onVendorSelected, fills two text fields from them and then clears the search query with an empty
 * string.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption

class VendorDetailsLoadedLambda(
    val onVendorSelected: (Any?) -> Unit,
    val onQueryCleared: (String) -> Unit,
    val dropdownExpandedState: MutableState<Boolean>,
    val nameState: MutableState<TextFieldValue>,
    val phoneState: MutableState<TextFieldValue>,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val vendorDetails = (p1 as CatalogVendorDetailsRadioOption).vendorDetails

        dropdownExpandedState.value = false
        onVendorSelected(vendorDetails)

        // The new TextFieldValue is given no selection, so the cursor sits at position 0 rather
        // than after the vendor name.
        nameState.value = TextFieldValue(text = vendorDetails.vendorName)
        // A null GSTIN leaves the previous text of that field in place instead of clearing it.
        vendorDetails.gstin?.let {
            phoneState.value = TextFieldValue(text = it)
        }
        onQueryCleared("")
    }
}
