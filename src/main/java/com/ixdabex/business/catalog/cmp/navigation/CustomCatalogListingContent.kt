package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel

/**
 * Shows the adaptive listing screen with its source fixed to CUSTOM_CATALOG_LISTINGS.
 */
public class CustomCatalogListingContent(
    val navController: NavController,
    val customCatalogListingDetails: String?,
    val viewModel: CatalogListingViewModel,
) : Function2<Composer?, Int, Unit> {
    /**
     * composer and changed are not read; the screen is called directly.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        CatalogListingsAdaptiveScreen(
            screenSource = CatalogListingScreenSource.CUSTOM_CATALOG_LISTINGS,
            navController = navController,
            customCatalogListingDetails = customCatalogListingDetails,
            viewModel = viewModel,
        )
    }
}
