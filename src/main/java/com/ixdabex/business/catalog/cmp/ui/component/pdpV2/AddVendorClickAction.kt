package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Starts adding a vendor named by the current search query text. */
internal class AddVendorClickAction(
    private val kind: Int,
    private val onAddVendorClicked: (String?) -> Unit,
    private val searchQueryState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        onAddVendorClicked(searchQueryState.value.text)
    }
}
