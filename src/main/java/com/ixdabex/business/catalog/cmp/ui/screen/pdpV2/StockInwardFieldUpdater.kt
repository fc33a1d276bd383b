/*
 * Passes each edited field and its new text straight to updateStockDetail, so the view model
 * decides how to store and validate the value.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel

class StockInwardFieldUpdater(
    private val viewModel: CatalogStockInwardViewModel
) : (StockDetailsFields, String) -> Unit {
    override fun invoke(field: StockDetailsFields, value: String) {
        viewModel.updateStockDetail(field, value)
    }
}
