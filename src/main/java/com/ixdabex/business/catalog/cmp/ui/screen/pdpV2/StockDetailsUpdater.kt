/*
 * Writes an edited stock field string into the batch edit view model's UI state and then refreshes
 * the save state. Only the stock count is stored; any other field leaves the state untouched but
 * still triggers the refresh.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel

class StockDetailsUpdater(
    private val viewModel: CatalogEditBatchScreenViewModel,
) : (StockDetailsFields, String) -> Unit {
    override fun invoke(
        field: StockDetailsFields,
        value: String,
    ) {
        with(viewModel) {
            val current = _uiState.value
            when (field) {
                // A null stockDetailsData stays null, so the value is dropped.
                StockDetailsFields.STOCK_COUNT ->
                    _uiState.value =
                        current.copy(
                            stockDetailsData =
                                current.stockDetailsData?.copy(
                                    stockCount = value,
                                ),
                        )

                else -> Unit
            }
            updateSaveEnabled()
        }
    }
}
