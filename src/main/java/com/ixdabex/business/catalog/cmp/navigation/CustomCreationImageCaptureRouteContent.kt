/*
 * Route content for the custom creation image capture step: it resolves the custom creation view
 * model from the catalog graph's back stack entry and renders the capture route with that model
 * inside the catalog screen resolver.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import org.koin.compose.viewmodel.koinViewModel

class CustomCreationImageCaptureRouteContent(
    private val navController: NavController
) {
    /**
     * The remember keyed on entry repeats the catalog entry lookup only when entry changes;
     * getBackStackEntry throws if no catalog destination is on the back stack, so this route must
     * be reached inside that graph.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The view model is shared through the "catalog" graph's back stack entry
        val viewModel = koinViewModel<CustomCreationViewModel>(
            viewModelStoreOwner = remember(entry) { navController.getBackStackEntry("catalog") }
        )

        NavigationScreenResolver(NavItem.CATALOG) {
            CustomCreationImageCaptureRoute(navController = navController, customCreationViewModel = viewModel)()
        }
    }
}
