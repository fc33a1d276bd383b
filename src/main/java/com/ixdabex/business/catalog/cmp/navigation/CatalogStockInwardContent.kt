/*
 * Holds the arguments for the stock inward screen and renders that screen when the instance is
 * called inside composition.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockInwardScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel

class CatalogStockInwardContent(
    private val title: String?,
    private val subtitle: String?,
    private val viewModel: CatalogStockInwardViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // Only title is turned from null into an empty string; subtitle is passed on as
        // productDetails and may still be null.
        CatalogStockInwardScreen(
            source = title.orEmpty(),
            productDetails = subtitle,
            viewModel = viewModel,
            navController = navController,
        )
    }
}
