/*
 * Renders one of three screens, chosen by an integer index fixed at construction, each with a view
 * model resolved from Koin. Index 0 scopes its view model to the back stack entry routed "catalog"
 * and index 1 to the one routed "login", so screens under those entries share one instance. Every
 * other index scopes its view model to the owner currently provided through
 * LocalViewModelStoreOwner.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogImageCaptureScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.login.ui.PhoneNumberScreen
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeSearchLandingScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel
import org.koin.compose.viewmodel.koinViewModel

class MultiRouteComposable(private val navController: NavController, private val routeIndex: Int) {

    @Composable
    operator fun invoke(
        animationScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Only 0 and 1 are matched exactly; any other value, including a negative one, takes the
        // else branch.
        when (routeIndex) {
            0 -> {
                // Keying remember on the current entry means the parent lookup reruns only when
                // the destination entry changes; getBackStackEntry throws if no "catalog" entry is
                // on the back stack.
                val navBackStackEntry = remember(entry){
                    navController.getBackStackEntry("catalog")
                }

                val viewModel: CatalogStockInwardHistoryViewModel = koinViewModel(
                    viewModelStoreOwner = navBackStackEntry
                )

                NavigationScreenResolver(NavItem.CATALOG) { CatalogImageCaptureScreen(navController, viewModel) }
            }

            1 -> {
                // Same lookup pattern as branch 0, but against the "login" entry, so this branch
                // fails the same way if that entry is absent.
                val navBackStackEntry = remember(entry) {
                    navController.getBackStackEntry("login")
                }

                val vm: LoginViewModel = koinViewModel(
                    viewModelStoreOwner = navBackStackEntry
                )

                PhoneNumberScreen(navController, vm)
            }

            else -> {
                // Fails fast with an IllegalStateException when composition supplies no owner,
                // because koinViewModel needs one to hold the view model.
                val currentViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val vm: DisputeSearchLandingScreenViewModel = koinViewModel(
                    viewModelStoreOwner = currentViewModelStoreOwner
                )

                DisputeSearchLandingScreen(navController, vm)
            }
        }


    }
}
