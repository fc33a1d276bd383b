/*
 * Shows the stock-inward image preview, backed by the CatalogStockInwardViewModel that the
 * "catalog" graph entry holds rather than one of its own.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogPreviewImagesScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shares its ViewModel with other screens scoped to the "catalog" entry.
 */
class StockInwardImagePreviewRoute(private val navController: NavController) {

    /**
     * animationScope is unused, and entry serves only as the remember key.
     */
    @Composable
    operator fun invoke(
        animationScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Cached per entry. Navigating here without "catalog" on the back stack throws
        // IllegalArgumentException.
        val navBackStackEntry = remember(entry) {
            navController.getBackStackEntry("catalog")
        }
        // This is the same owner StockInwardScreen uses in CatalogGraph, so both get one instance
        // until "catalog" is popped.
        val viewModel: CatalogStockInwardViewModel = koinViewModel(
            viewModelStoreOwner = navBackStackEntry
        )
        // CatalogPreviewImagesScreen also serves custom creation, but here it gets the
        // stock-inward view model.
        NavigationScreenResolver(NavItem.CATALOG) { CatalogPreviewImagesScreen(navController, viewModel) }
    }
}
