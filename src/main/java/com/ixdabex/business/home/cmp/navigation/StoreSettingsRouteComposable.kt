/*
 * Shows the fulfilment-centre settings screen: it finds the "home" graph entry, gets a
 * FulfilmentCentreSettingsViewModel from Koin held in that entry's store, and renders the screen
 * through NavigationScreenResolver for the STORE_SETTINGS item.
 */
package com.ixdabex.business.home.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.home.cmp.ui.screen.FulfilmentCentreSettingsScreen
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel
import org.koin.compose.viewmodel.koinViewModel

internal class StoreSettingsRouteComposable(private val navController: NavController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is scoped to the "home" graph entry so it is shared across its screens.
        val parentEntry =
                remember(backStackEntry) { navController.getBackStackEntry("home") }
        // Because the store belongs to the "home" entry, leaving this destination keeps the view
        // model, and later visits get the same instance while that entry remains.
        val viewModel: FulfilmentCentreSettingsViewModel = koinViewModel(viewModelStoreOwner = parentEntry)
        NavigationScreenResolver(NavItem.STORE_SETTINGS) {
            FulfilmentCentreSettingsScreen(navController, viewModel)
        }
    }
}
