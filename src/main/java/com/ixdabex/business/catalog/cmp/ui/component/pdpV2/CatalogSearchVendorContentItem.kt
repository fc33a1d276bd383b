/*
 * Adds one radio row per vendor option to a lazy list. Selection lives in two caller-owned states,
 * an index and the option, and a tap writes both.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection

internal fun LazyListScope.CatalogSearchVendorContentItem(
    items: List<CatalogVendorDetailsRadioOption>,
    selectedOptionIndex: MutableState<Int>,
    selectedOption: MutableState<CatalogVendorDetailsRadioOption?>,
) {
    // A row is marked selected when its index equals the stored index. A null vendor name gives an
    // empty label. If the clicked option is not a CatalogVendorDetailsRadioOption, the cast throws
    // ClassCastException.
    itemsIndexed(items) { index, item ->
        PBRadioSelection(
            modifier = Modifier,
            text = item,
            label = item.vendorDetails.vendorName ?: "",
            selectedIndex = if (selectedOptionIndex.value == index) 1 else 0,
            onClick = { option, _ ->
                selectedOptionIndex.value = index
                selectedOption.value = option as CatalogVendorDetailsRadioOption
            }
        )
    }
}
