/*
 * Holds two small function objects that screens can pass as callbacks. One hands a chosen listing
 * to the search listing view model. The other writes each new string into a MutableState.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel

class ItemSelectionHandler(
    private val viewModel: CatalogSearchListingViewModel
) : (CatalogItemRenderData) -> Unit {
    override fun invoke(it: CatalogItemRenderData) {
        viewModel.onListingSelected(it)
    }
}

/**
 * Each call replaces the whole state value, so Compose readers of that state recompose with the
 * latest text.
 */
class TextStateUpdater(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = it
    }
}
