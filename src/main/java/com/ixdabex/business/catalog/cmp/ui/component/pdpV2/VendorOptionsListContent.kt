package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState

/** Lazy list content of the vendor picker: one radio row per vendor option of [state]. */
internal class VendorOptionsListContent(
    private val state: OptionListState.Success,
    private val selectedOptionIndex: MutableState<Int>,
    private val selectedOption: MutableState<CatalogVendorDetailsRadioOption?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.CatalogSearchVendorContentItem(state.optionList, selectedOptionIndex, selectedOption)
    }
}
