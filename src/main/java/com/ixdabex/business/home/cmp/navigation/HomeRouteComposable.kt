/*
 * Renders the fulfilment-centre home screen for a navigation destination: it looks up the back
 * stack entry of the "home" graph, gets a HomeScreenViewModel from Koin stored in that entry, and
 * hands the controller and view model to the screen inside NavigationScreenResolver for the HOME
 * item.
 */
package com.ixdabex.business.home.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.home.cmp.ui.screen.FulfillmentCentreHomeScreen
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import org.koin.compose.viewmodel.koinViewModel

internal class HomeRouteComposable(private val navController: NavController) {

    /**
     * This needs a "home" entry on the back stack, because getBackStackEntry throws without one.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is scoped to the "home" graph entry so it is shared across its screens.
        val parentEntry =
                remember(backStackEntry) { navController.getBackStackEntry("home") }
        val viewModel: HomeScreenViewModel = koinViewModel(viewModelStoreOwner = parentEntry)
        NavigationScreenResolver(NavItem.HOME) {
            FulfillmentCentreHomeScreen(navController, viewModel)
        }
    }
}
