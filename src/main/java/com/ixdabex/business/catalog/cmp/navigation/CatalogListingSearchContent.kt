/*
 * Composable content for the catalog listing search screen. When invoked, it maps the raw source
 * name to a CatalogListingSearchScreenSource through fromName. It passes that source, the
 * navigation controller, the decoded text as the search query and the view model to
 * CatalogListingsSearchAdaptiveScreen.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsSearchAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel

public class CatalogListingSearchContent(
    val source: String?,
    val navController: NavController,
    val customCatalogListingDetails: String?,
    val viewModel: CatalogListingSearchViewModel,
) {
    @Composable
    operator fun invoke() {
        CatalogListingsSearchAdaptiveScreen(
            source = CatalogListingSearchScreenSource.fromName(source),
            navController = navController,
            searchQuery = customCatalogListingDetails,
            viewModel = viewModel,
        )
    }
}
