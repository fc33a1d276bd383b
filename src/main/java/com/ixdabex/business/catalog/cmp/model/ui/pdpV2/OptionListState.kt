/*
 * Models a vendor option list as loaded options, empty, or failed.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

sealed class OptionListState {

    /**
     * Only Success carries data.
     */
    data class Success(val optionList: List<CatalogVendorDetailsRadioOption>) : OptionListState()

    data object Empty : OptionListState()

    data object Error : OptionListState()
}
