/*
 * Holds callbacks for vendor search, in-store product selection and the profile notification
 * switch. VendorSearchHandler rebuilds the option list state from the view model's full vendor
 * list on every call, so each query starts from all vendors rather than from the previous result.
 * The other two handlers pass their input straight to a view model method.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel

/**
 * Filters the vendor options by name once the query has at least two characters; shorter queries show all vendors.
 */
internal class VendorSearchHandler(private val viewModel: CustomCreationViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        val allVendors = viewModel.vendorDetailsList.value
        val vendorDetailsUiState = viewModel.optionListState
        // One-character and empty queries fall through to the unfiltered list. For example, "a"
        // shows every vendor, while "ab" filters.
        if (query.length >= 2) {
            val filtered = allVendors.filter {
                // The match is case sensitive. For example, "ab" does not match a vendor named
                // "Abc".
                it.vendorName.contains(
                    query,
                    ignoreCase = false
                )
            }
            // When nothing matches, the state becomes Error rather than a Success with an empty
            // list.
            if (filtered.isNotEmpty()) {
                val options = filtered.map {
                    // The vendor name is passed as both the second and third argument.
                    CatalogVendorDetailsRadioOption(
                        it,
                        it.vendorName,
                        it.vendorName
                    )
                }
                vendorDetailsUiState.value = OptionListState.Success(options)
            } else {
                vendorDetailsUiState.value = OptionListState.Error
            }
        } else {
            // An empty vendor list here yields Success with no options, not Error.
            val options = allVendors.map {
                CatalogVendorDetailsRadioOption(
                    it,
                    it.vendorName,
                    it.vendorName
                )
            }
            vendorDetailsUiState.value =  OptionListState.Success(options)
        }
    }
}

/**
 * Passes a selected in-store search result to the order being created.
 */
internal class InStoreProductSelectionHandler(
    private val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreSearchedProductDisplayData) -> Unit {
    override fun invoke(productData: InStoreSearchedProductDisplayData) {
        viewModel.onFetchSellableBatches(productData)
    }
}

/**
 * Passes the switch's checked state to the profile view model's notification toggle.
 */
internal class ProfileToggleHandler(private val viewModel: ProfileViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.toggleNotificationSwitch(checked)
    }
}
