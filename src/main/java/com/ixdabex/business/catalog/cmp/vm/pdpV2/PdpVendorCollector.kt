/*
 * Turns each vendor list a flow emits into PDP state: the raw entities go into vendorDetailsState,
 * and one radio option per vendor goes into catalogVendorDetails.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

public class PdpVendorCollector(private val viewModel: PDPV2ViewModel) :
    FlowCollector<List<CatalogVendorDetailsEntity>> {
    public override suspend fun emit(vendors: List<CatalogVendorDetailsEntity>) {
        viewModel.vendorDetailsState.value = vendors
        viewModel.catalogVendorDetails.value = OptionListState.Success(
            vendors.map {
                // vendorName serves as both label and name; an empty list still yields Success,
                // just with no options.
                CatalogVendorDetailsRadioOption(
                    vendorDetails = it,
                    uiText = it.vendorName,
                    name = it.vendorName
                )
            }
        )
    }
}
