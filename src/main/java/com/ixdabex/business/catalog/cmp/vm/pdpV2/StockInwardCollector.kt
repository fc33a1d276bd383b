package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

public class StockInwardCollector(private val viewModel: CatalogStockInwardViewModel) :
    FlowCollector<List<CatalogVendorDetailsEntity>> {
    public override suspend fun emit(vendors: List<CatalogVendorDetailsEntity>) {
        // Stores the raw vendors, then one radio option per vendor with vendorName as both name
        // and text. An empty list gives Success with no options.
        viewModel.vendorsState.value = vendors
        viewModel.vendorStateFlow.value = OptionListState.Success(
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
