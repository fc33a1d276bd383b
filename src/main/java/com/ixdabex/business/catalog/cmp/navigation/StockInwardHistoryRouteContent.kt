/*
 * Holds the controller, view model and nullable source id for the stock inward history destination
 * and draws CatalogStockInwardHistoryItemScreen when invoked during composition.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockInwardHistoryItemScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel

class StockInwardHistoryRouteContent(
    private val navController: NavController,
    private val viewModel: CatalogStockInwardHistoryViewModel,
    private val sourceId: String?
)  {
    @Composable
    operator fun invoke() {
        // A null sourceId is passed on as an empty productDetails string.
        CatalogStockInwardHistoryItemScreen(
            productDetails = sourceId ?: "",
            viewModel = viewModel,
            navController = navController,
        )
    }
}
