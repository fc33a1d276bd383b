/*
 * Renders one of two destinations chosen by the variant given at construction: 0 shows stock
 * inward history with a view model shared from the catalog graph entry, and any other value shows
 * dispute details with a view model from the local owner and ids read from the entry's arguments.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel
import com.ixdabex.business.order.cmp.navigation.DisputeDetailsComposable
import org.koin.compose.viewmodel.koinViewModel

class NavGraphRouteBuilder(
    private val navController: NavController,
    private val variant: Int
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        when (variant) {
            // getBackStackEntry throws if no catalog destination is on the back stack; the
            // remember keyed on entry repeats that lookup only when the entry changes.
            0 -> {
                // The view model is shared through the "catalog" graph's back stack entry
                val viewModel = koinViewModel<CatalogStockInwardHistoryViewModel>(
                    viewModelStoreOwner = remember(entry) { navController.getBackStackEntry("catalog") }
                )

                NavigationScreenResolver(NavItem.CATALOG) {
                    CatalogStockInwardHistoryContent(
                        navController = navController,
                        historyViewModel = viewModel
                    )()
                }
            }

            else -> {
                // Here the view model is scoped to the nearest owner in composition, normally this
                // destination's own back stack entry, so it is not shared with other screens; a
                // missing owner stops with IllegalStateException.
                val localOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinDisputeViewModel = koinViewModel<DisputeDetailsScreenViewModel>(
                    viewModelStoreOwner = localOwner
                )
                // A missing arguments bundle or a missing key both fall back to an empty string,
                // so the screen always gets non-null ids.
                val orderId = entry.arguments?.getString("orderId") ?: ""
                val disputeId = entry.arguments?.getString("disputeId") ?: ""
                NavigationScreenResolver(NavItem.CUSTOMER_COMPLAINTS) {
                    DisputeDetailsComposable(
                        viewModel = koinDisputeViewModel,
                        navController = navController,
                        orderId = orderId,
                        reason = disputeId
                    )()
                }
            }
        }
    }
}
