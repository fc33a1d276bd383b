/*
 * Rebuilds the stock inward vendor options from the loaded vendor list as the search text changes,
 * and adapts gallery picks for the dispute screen. The vendor path reads vendorsState, filters it,
 * and publishes either a Success list of radio options or Error to vendorStateFlow.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import io.github.vinceglb.filekit.core.PlatformFile

internal fun CatalogStockInwardViewModel.onVendorSearchQueryChanged(searchQuery: String) {
    val allVendors = vendorsState.value
    when {
        // Queries of one character or empty show every vendor; from two characters the match is
        // case-sensitive, so "ab" finds "cabin" but not "Abel".
        searchQuery.length >= 2 -> {
            val filteredVendors =
                allVendors.filter { vendor ->
                    vendor.vendorName.contains(searchQuery, ignoreCase = false)
                }
            if (filteredVendors.isNotEmpty()) {
                vendorStateFlow.value =
                    OptionListState.Success(
                        filteredVendors.map {
                            CatalogVendorDetailsRadioOption(
                                vendorDetails = it,
                                uiText = it.vendorName,
                                name = it.vendorName,
                            )
                        },
                    )
            } else {
                // No match gives Error rather than an empty Success list.
                vendorStateFlow.value = OptionListState.Error
            }
        }
        else -> {
            val options = allVendors.map { CatalogVendorDetailsRadioOption(it, it.vendorName, it.vendorName) }
            vendorStateFlow.value = OptionListState.Success(options)
        }
    }
}

/**
 * Only PlatformFile elements reach the view model; any other element type in the list is dropped.
 */
internal fun disputeItemsHandler(viewModel: DisputeNoResolutionViewModel): (List<Any>) -> Unit =
    { viewModel.onImageSelectFromGallery(it.filterIsInstance<PlatformFile>()) }
