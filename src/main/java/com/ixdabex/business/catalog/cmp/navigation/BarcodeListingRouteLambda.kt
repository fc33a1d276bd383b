/*
 * Renders the barcode listing destination of a navigation graph. The invoke operator reads the
 * "source" and "barcode" strings from the back stack entry and gets a view model through Koin. It
 * then shows the barcode listings screen for custom creation inside the catalog navigation
 * resolver. A missing argument, or a missing argument bundle, reaches the screen as an empty
 * string, so the screen never gets null.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogListingsByBarcodeForCustomCreationAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import org.koin.compose.viewmodel.koinViewModel

class BarcodeListingRouteLambda(
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val source = entry.arguments?.getString("source")
        val barcode = entry.arguments?.getString("barcode")
        // No owner is given, so Koin resolves the view model against the local view model store
        // owner, which under a NavHost is this back stack entry.
        val viewModel = koinViewModel<CatalogListingsByBarcodeViewModel>()
        NavigationScreenResolver(navItem = NavItem.CATALOG) {
            CatalogListingsByBarcodeForCustomCreationAdaptiveScreen(
                source = source ?: "",
                navController = controller,
                viewModel = viewModel,
                barcode = barcode ?: ""
            )
        }
    }
}
