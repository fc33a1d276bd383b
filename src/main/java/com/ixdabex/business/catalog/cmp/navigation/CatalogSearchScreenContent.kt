/*
 * Holds the arguments of a catalog search destination and, when invoked inside composition,
 * resolves the stored source key to a screen source and renders the adaptive listings search
 * screen with the other stored values.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsSearchAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel

class CatalogSearchScreenContent(
    private val sourceKey: String,
    private val navController: NavController,
    private val activeCategory: String,
    private val viewModel: CatalogListingSearchViewModel
) {

    @Composable
    operator fun invoke() {
        // Resolved again on each recomposition of this call, because the result is not remembered.
        val catalogSearchScreenSource = CatalogListingSearchScreenSource.fromName(sourceKey)
        // The stored category string is passed as the screen's search query.
        CatalogListingsSearchAdaptiveScreen(
            source = catalogSearchScreenSource,
            navController = navController,
            searchQuery = activeCategory,
            viewModel = viewModel
        )
    }
}
