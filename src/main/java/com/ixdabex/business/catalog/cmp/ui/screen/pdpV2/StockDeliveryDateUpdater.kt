/*
 * Stores a picked date, or null to clear it, as expiryDate in the stock details flow. It then asks
 * the view model to recheck whether submit is allowed.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel

class StockDeliveryDateUpdater(
    private val viewModel: CatalogStockInwardViewModel
) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        viewModel.stockDetailsFlow.value = viewModel.stockDetailsFlow.value.copy(expiryDate = it)
        // The recheck runs after the write, so it sees the new date.
        viewModel.updateSubmitEnabled()
    }
}
