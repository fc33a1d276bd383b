package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState

/**
 * LazyColumn content that lists the vendor options of a loaded option list.
 */
class CatalogVendorListLambda(
    private val optionListState: OptionListState,
    private val vendorNameState: MutableState<*>,
    private val dropdownExpandedState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Smart-casts the state. Anything other than Success throws ClassCastException, so this
        // content is only valid once the options have loaded.
        optionListState as OptionListState.Success
        val optionList = optionListState.optionList
        // Same rows as VendorOptionsListContent: the two states are the selected index and option.
        @Suppress("UNCHECKED_CAST")
        p1.CatalogSearchVendorContentItem(
            optionList,
            vendorNameState as MutableState<Int>,
            dropdownExpandedState as MutableState<com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption?>
        )
    }
}
