/*
 * Serves two list tabs chosen by mode and renders both through ProductOrderListContent with a
 * matching index. A mode of 0 gets a product view model shared at the catalog graph entry and the
 * CATALOG nav item. Any other mode gets an ORDERS-qualified orders view model and the
 * ONLINE_ORDERS nav item. The animation scope is not used.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel
import kotlin.jvm.functions.Function4
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

internal class TabRouteContent(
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
                // The owner lookup is remembered per backStackEntry and throws
                // IllegalArgumentException when no catalog entry is on the back stack. Other
                // routes scoped to that entry share the same store.
                val catalogViewModel = koinViewModel<PDPV2ViewModel>(
                    viewModelStoreOwner = remember(backStackEntry) { navController.getBackStackEntry("catalog") },
                    qualifier = null,
                    parameters = null
                )

                // The third argument follows the branch, 0 here and 1 below, whichever non-zero
                // mode chose the else branch; for example, mode 2 still passes 1.
                NavigationScreenResolver(NavItem.CATALOG) { ProductOrderListContent(
                        navController,
                        catalogViewModel,
                        0
                    )() }
            }
            else -> {
                // Owned by this route's own entry: its saved state carries the orderState argument.
                val allOrdersViewModel = koinViewModel<AllOrdersViewModel>(
                    viewModelStoreOwner = backStackEntry,
                    qualifier = named("ORDERS"),
                    parameters = null
                )

                NavigationScreenResolver(NavItem.ONLINE_ORDERS) { ProductOrderListContent(
                        navController,
                        allOrdersViewModel,
                        1
                    )() }
            }
        }
    }
}
