/*
 * Wraps the stock inward history screen as a composable call with no parameters. It holds the
 * arguments, view model and controller it was built with, and passes any null string argument on
 * as an empty string.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockInwardHistoryScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel

/**
 * Unlike the route variant, this class does no Base64 decoding and no back stack lookup, and it
 * passes productDetails through as given.
 */
class StockInwardHistoryScreenLambda(
    private val source: String?,
    private val sellableBatchId: String?,
    private val productDetails: String?,
    private val viewModel: CatalogStockInwardHistoryViewModel,
    private val controller: NavController,
) {
    @Composable
    operator fun invoke() {
        CatalogStockInwardHistoryScreen(
            source = source ?: "",
            sellableBatchId = sellableBatchId ?: "",
            productDetails = productDetails ?: "",
            viewModel = viewModel,
            navController = controller,
        )
    }
}
