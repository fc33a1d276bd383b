/*
 * Collects vendor lists for CatalogStockInwardHistoryViewModel, storing each raw list in
 * vendorListFlow and the matching radio options in vendorSelectionFlow.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

internal class StockInwardHistoryCollector(private val viewModel: CatalogStockInwardHistoryViewModel) :
    FlowCollector<List<CatalogVendorDetailsEntity>> {
    override suspend fun emit(vendors: List<CatalogVendorDetailsEntity>) {
        viewModel.vendorListFlow.value = vendors
        // Options mirror the list one to one, labelled and named by vendorName; an empty list
        // gives Success with no options.
        viewModel.vendorSelectionFlow.value = OptionListState.Success(
            vendors.map {
                CatalogVendorDetailsRadioOption(
                    vendorDetails = it,
                    uiText = it.vendorName,
                    name = it.vendorName
                )
            }
        )
    }
}
