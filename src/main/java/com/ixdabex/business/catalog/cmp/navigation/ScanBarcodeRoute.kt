/*
 * Draws the barcode scan destination. It reads the "source" and "useCase" navigation arguments
 * from the back stack entry and gets the scan view model from Koin, scoped to the current
 * ViewModelStoreOwner. It then shows ScanBarcodeAndGetResultScreen inside
 * NavigationScreenResolver, tagged with the catalog nav item.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.ScanBarcodeAndGetResultScreen
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import org.koin.compose.viewmodel.koinViewModel

class ScanBarcodeRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle or a missing key gives an empty string rather than null.
        val sourceScreen = navBackStackEntry.arguments?.getString("source") ?: ""
        val useCase = navBackStackEntry.arguments?.getString("useCase") ?: ""
        // If no ViewModelStoreOwner is in the composition, checkNotNull throws
        // IllegalStateException with this message.
        val viewModel = koinViewModel<ScanBarcodeAndGetResultViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )
        NavigationScreenResolver(NavItem.CATALOG) {
                // The source argument is passed as message and useCase as hint.
                ScanBarcodeAndGetResultScreen(
                    message = sourceScreen,
                    hint = useCase,
                    navController = navController,
                    viewModel = viewModel
                )
            }
    }

}
