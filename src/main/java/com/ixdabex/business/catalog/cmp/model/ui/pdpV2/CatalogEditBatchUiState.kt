/*
 * Holds the optional price, stock and reason-list data plus the chosen reason for a batch edit
 * screen; every field defaults to null.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

data class CatalogEditBatchUiState(
    val priceAndTaxesData: CatalogPriceAndTaxesData? = null,
    val stockDetailsData: CatalogStockDetailsData? = null,
    val editStockReasonList: List<RadioItem>? = null,
    val selectedReason: String? = null
)
