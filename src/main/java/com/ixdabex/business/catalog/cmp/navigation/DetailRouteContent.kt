/*
 * Serves two detail destinations picked by mode. A mode of 0 shows the stock inward flow with a
 * view model shared at the catalog graph entry. Any other value shows order details with an
 * ORDERS-qualified view model from the current owner. Each branch builds its content object and
 * invokes it inside NavigationScreenResolver with the matching NavItem.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.order.cmp.navigation.OrderDetailsComposable
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import kotlin.jvm.functions.Function4
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

internal class DetailRouteContent(
    private val navController: NavController,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (mode) {
            0 -> {
                // Scoping to the catalog entry lets this view model outlive this destination while
                // that entry remains. The remembered lookup throws IllegalArgumentException if no
                // catalog entry exists.
                val navBackStackEntry = remember(backStackEntry) { navController.getBackStackEntry("catalog") }
                val viewModel = koinViewModel<CatalogStockInwardViewModel>(
                    viewModelStoreOwner = navBackStackEntry,
                    qualifier = null,
                    parameters = null
                )

                NavigationScreenResolver(NavItem.CATALOG) { StockInwardScreenContent(
                        navController = navController,
                        viewModel = viewModel
                    )() }
            }
            else -> {
                // A missing bundle or orderId key becomes an empty string, which is still passed
                // on as the order id.
                val orderId =
                    backStackEntry.arguments?.getString("orderId") ?: ""
                // named("ORDERS") selects the Koin definition registered under that qualifier. A
                // missing LocalViewModelStoreOwner makes checkNotNull throw IllegalStateException.
                val viewModel = koinViewModel<OrderDetailsScreenViewModel>(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    },
                    qualifier = named("ORDERS"),
                    parameters = null
                )

                NavigationScreenResolver(NavItem.ONLINE_ORDERS) { OrderDetailsComposable(
                        navController = navController,
                        viewModel = viewModel,
                        orderId = orderId
                    )() }
            }
        }
    }
}
