package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogViewItemDetailsScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.order.cmp.navigation.OrderHomeComposable
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

// Variant 0 shows the catalog item details screen; any other variant shows the order home screen.
class ComposableScreenLambda(private val controller: NavController, private val variant: Int) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        when (variant) {
            0 -> {
                // Keyed on the entry, so the lookup reruns only when the destination changes.
                // getBackStackEntry throws if "catalog" is not on the back stack.
                val sharedViewModelEntry = remember(navBackStackEntry) {
                    controller.getBackStackEntry("catalog")
                }
                val sourceScreen = navBackStackEntry.arguments?.getString("source")
                var decodedValue: String? = null
                val encodedValue = navBackStackEntry.arguments?.getString("productDetails")
                // Null or empty values skip decoding. decodeBase64 returns null on invalid Base64,
                // so every failure ends as an empty string below.
                if (!encodedValue.isNullOrEmpty()) {
                    try {
                        decodedValue =
                            encodedValue.decodeBase64()
                                ?.utf8()
                    } catch (_: Exception) {
                        // an undecodable value leaves the item details empty
                    }
                }
                // Scoped to the "catalog" graph entry, so screens under that entry share this view
                // model instead of each destination creating its own.
                val viewModel = koinViewModel<CatalogViewItemDetailsScreenViewModel>(
                    viewModelStoreOwner = sharedViewModelEntry,
                )
                NavigationScreenResolver(
                    NavItem.CATALOG,
                    content = {
                        CatalogViewItemDetailsScreen(
                            sourceScreen = sourceScreen ?: "",
                            catalogItemCache = decodedValue ?: "",
                            viewModel = viewModel,
                            navController = controller
                        )
                    }
                )
            }
            else -> {
                // The same rule as the catalog branch applies here, for the "order" graph entry.
                val sharedViewModelEntry = remember(navBackStackEntry) {
                    controller.getBackStackEntry("order")
                }
                // getInt returns 0 for a missing key. The elvis only covers a missing arguments
                // bundle.
                val tabIndex = navBackStackEntry.arguments?.getInt("tabIndex") ?: 0
                val orderTabIndex = navBackStackEntry.arguments?.getInt("orderTabIndex") ?: 0
                // The "ORDERS" qualifier must match the one used where this view model is
                // declared, or Koin cannot resolve it.
                val viewModel = koinViewModel<OrderHomeScreenViewModel>(
                    viewModelStoreOwner = sharedViewModelEntry,
                    qualifier = named("ORDERS"),
                )
                NavigationScreenResolver(
                    NavItem.ONLINE_ORDERS,
                    content = {
                        OrderHomeComposable(controller, viewModel, tabIndex, orderTabIndex)()
                    }
                )
            }
        }
    }
}
