/*
 * Picks one of two screens for a navigation destination from the constructor's type flag. Type 0
 * shows the catalog image preview, backed by a PDPV2ViewModel stored on the "catalog" back stack
 * entry so it is shared with other screens of that graph. Every other value opens the order camera
 * for the orderId route argument, with a view model resolved under the ORDERS qualifier.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.navigation.OrderCameraComposable
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

internal class CatalogOrderDestination(
    private val navController: NavController,
    private val type: Int
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        when (type) {
            0 -> {
                // Keying remember on backStackEntry repeats the lookup only for a new entry.
                // getBackStackEntry throws if no "catalog" entry is on the back stack, so this
                // branch must be reached from inside that graph.
                val subGraphEntry = remember(backStackEntry) {
                    navController.getBackStackEntry("catalog")
                }

                val pdpViewModel: PDPV2ViewModel =
                    koinViewModel(viewModelStoreOwner = subGraphEntry)


                NavigationScreenResolver(NavItem.CATALOG) {
                    PreviewImagesContent(
                        navController,
                        pdpViewModel
                    ).invoke()
                }
            }

            else -> {
                // A missing orderId argument becomes an empty string rather than null.
                val orderID = backStackEntry.arguments?.getString("orderId") ?: ""

                val viewModel: OrderCameraScreenViewModel =
                    koinViewModel(
                        qualifier = named("ORDERS")
                    )


                NavigationScreenResolver(NavItem.ONLINE_ORDERS) {
                    OrderCameraComposable(
                        viewModel = viewModel,
                        navController = navController,
                        orderId = orderID
                    ).invoke()
                }
            }
        }
    }
}
