/*
 * Composable content for a custom catalog listing. When invoked, it shows
 * CatalogListingsAdaptiveScreen with the source fixed to CUSTOM_CATALOG_LISTINGS, passing the
 * navigation controller, the decoded listing details as the query and the given view model.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel

public class CustomCatalogListingContent(
    val navController: NavController,
    val customCatalogListingDetails: String?,
    val viewModel: CatalogListingViewModel,
) {
    @Composable
    operator fun invoke() {
        CatalogListingsAdaptiveScreen(
            source = CatalogListingScreenSource.CUSTOM_CATALOG_LISTINGS,
            navController = navController,
            query = customCatalogListingDetails,
            viewModel = viewModel,
        )
    }
}
