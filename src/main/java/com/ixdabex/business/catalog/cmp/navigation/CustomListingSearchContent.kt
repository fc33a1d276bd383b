/*
 * Shows the listings search screen in custom-listings mode. invoke() always passes the fixed
 * CUSTOM_CATALOG_LISTINGS source along with the nav controller and the caller's view model. The
 * screen info string, which may be null, goes in as the search query.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsSearchAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel

class CustomListingSearchContent(
    private val navController: NavController,
    private val screenInfo: String?,
    private val viewModel: CatalogListingSearchViewModel,
) {
    @Composable
    operator fun invoke() {
        CatalogListingsSearchAdaptiveScreen(
            source = CatalogListingSearchScreenSource.CUSTOM_CATALOG_LISTINGS,
            navController = navController,
            searchQuery = screenInfo,
            viewModel = viewModel,
        )
    }
}
