/*
 * Navigation destination for PDP image capture: it finds the "catalog" back stack entry, obtains
 * the PDPV2ViewModel stored on that entry, and renders ImageCaptureContent inside
 * NavigationScreenResolver for the catalog nav item.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import org.koin.compose.viewmodel.koinViewModel

class PdpImageCaptureRoute(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // The view model is shared through the catalog graph's entry
        val subGraphEntry = remember(backStackEntry) {
            // Keying remember on backStackEntry repeats the lookup only for a new entry, and the
            // call throws if no "catalog" route is on the back stack.
            navController.getBackStackEntry("catalog")
        }

        val pdpViewModel: PDPV2ViewModel =
            koinViewModel(viewModelStoreOwner = subGraphEntry)


        NavigationScreenResolver(NavItem.CATALOG) {
            ImageCaptureContent(
                navController = navController,
                viewModel = pdpViewModel
            ).invoke()
        }

    }
}
