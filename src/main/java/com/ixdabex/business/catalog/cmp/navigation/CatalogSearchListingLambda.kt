/*
 * Bundles the arguments for the catalog search listing destination so that invoking it from
 * composition renders CatalogSearchListingAdaptiveScreen with them.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogSearchListingAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel

class CatalogSearchListingLambda(
    val source: String?,
    val productDetails: String?,
    val navController: NavController,
    val viewModel: CatalogSearchListingViewModel
) {
    @Composable
    operator fun invoke() {
        // A null source or productDetails is passed on as an empty string.
        CatalogSearchListingAdaptiveScreen(source ?: "", productDetails ?: "", navController, viewModel)
    }
}
