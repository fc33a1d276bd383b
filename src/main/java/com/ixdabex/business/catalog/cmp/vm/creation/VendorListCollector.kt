/*
 * Receives vendor lists, stores each raw list on CustomCreationViewModel, then publishes the
 * vendors as radio options.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

class VendorListCollector(
    private val viewModel: CustomCreationViewModel
) : FlowCollector<List<CatalogVendorDetailsEntity>> {
    override suspend fun emit(value: List<CatalogVendorDetailsEntity>) {
        viewModel.vendorDetailsList.value = value

        // An empty list still ends in Success, with no options, not in an error state.
        val options = value.map {
            // The vendor name is used both as the shown text and as the option name.
            CatalogVendorDetailsRadioOption(
                vendorDetails = it,
                uiText = it.vendorName,
                name = it.vendorName,
            )
        }
        viewModel.optionListState.value = OptionListState.Success(options)
    }
}
