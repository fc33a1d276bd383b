/*
 * Handles picking a CatalogHsnRadioOption from a dropdown. It closes the menu, clears the search
 * query, reports the choice, then shows the option's uiText in the field.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption

internal class ItemSelectionHandler(
    private val onQueryChange: (String) -> Unit,
    private val onSelect: (CatalogHsnRadioOption) -> Unit,
    private val expanded: MutableState<Any?>,
    private val textState: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(o: Any?) {
        // Any other input type throws ClassCastException here.
        val item = o as CatalogHsnRadioOption
        expanded.value = false
        onQueryChange("")
        onSelect(item)
        textState.value = TextFieldValue(item.uiText)
    }
}
