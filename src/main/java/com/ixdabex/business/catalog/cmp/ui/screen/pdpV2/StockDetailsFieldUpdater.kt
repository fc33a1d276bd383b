/*
 * Turns a (field, value) function call into a stock-details change on the inward history view
 * model.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel

internal class StockDetailsFieldUpdater(
    private val viewModel: CatalogStockInwardHistoryViewModel
) : (StockDetailsFields, String) -> Unit {
    override fun invoke(field: StockDetailsFields, value: String) {
        // Passes both arguments through unchanged.
        viewModel.onStockDetailsChanged(field, value)
    }
}
