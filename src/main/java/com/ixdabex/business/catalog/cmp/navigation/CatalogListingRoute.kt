/*
 * Packages the global catalog listings destination as a composable function object: invoking it
 * renders the adaptive listings screen with the stored controller, route and view model.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel

class CatalogListingRoute(
    val navController: NavController,
    val route: String?,
    val listingViewModel: CatalogListingViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The screen source is fixed, so each instance shows global catalog listings.
        CatalogListingsAdaptiveScreen(
            CatalogListingScreenSource.GLOBAL_CATALOG_LISTINGS,
            navController,
            route,
            listingViewModel,
        )
    }
}
