/*
 * Handles a pick from a dropdown as a plain function value: it first closes the menu, then passes
 * the item to the caller's callback, and finally shows the item's value in the text field.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem

internal class DropdownItemSelectedHandler(
    private val onItemSelected: (item: ProductDetailsDropdownFieldItem) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val textFieldState: MutableState<TextFieldValue>,
) : (ProductDetailsDropdownFieldItem) -> Unit {
    override fun invoke(dropdownItem: ProductDetailsDropdownFieldItem) {
        expandedState.value = false
        onItemSelected(dropdownItem)
        // This builds a new TextFieldValue holding only the text, so any earlier selection or
        // composition state in the field is dropped.
        textFieldState.value = TextFieldValue(
            text = dropdownItem.value
        )
    }
}
