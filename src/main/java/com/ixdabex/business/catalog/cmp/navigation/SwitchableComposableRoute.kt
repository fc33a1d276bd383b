/*
 * Navigation destination for two screens selected by variant. Variant 0 decodes a Base64-encoded
 * productDetails argument and shows stock-inward history, with a view model stored on the
 * "catalog" back-stack entry so it can be shared by destinations under that entry. Any other
 * variant shows the in-store orders home under the store-sales nav item, with a view model from
 * the current view model store owner.
 */
package com.ixdabex.business.catalog.cmp.navigation

import org.koin.compose.currentKoinScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.order.cmp.navigation.InStoreOrdersHomeContent
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class SwitchableComposableRoute(
    private val navController: NavController,
    private val variant: Int,
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) = when (variant) {
        0 -> {
            // The view model is scoped to the "catalog" graph entry
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry("catalog") }
            val args = backStackEntry.arguments
            // Empty strings count as absent, so productJson ends up null without decoding.
            val rawEncodedJson = args?.getString("productDetails")
                ?.takeIf { it.isNotEmpty() }
            val productJson = rawEncodedJson?.let {
                // Returns null for invalid Base64 or any exception during decoding, so the screen
                // receives null instead of the route failing.
                try { it.decodeBase64()?.utf8() } catch (_: Exception) { null }
            }
            run {
                // Using the parent entry's store keeps this instance alive as long as that entry
                // stays on the back stack, not just this destination.
                val vm: CatalogStockInwardHistoryViewModel = resolveViewModel(
                    CatalogStockInwardHistoryViewModel::class,
                    parentEntry.viewModelStore,
                    null,
                    defaultExtras(parentEntry),
                    null,
                    currentKoinScope(),
                    null,
                )
                NavigationScreenResolver(NavItem.CATALOG) { StockInwardHistoryRouteContent(navController, vm, productJson)() }
            }
        }
        else -> {
            // Unlike variant 0, this branch uses the current owner and reads no arguments.
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            run {
                val vm: InStoreOrdersHomeViewModel = resolveViewModel(
                    InStoreOrdersHomeViewModel::class,
                    owner.viewModelStore,
                    null,
                    defaultExtras(owner),
                    null,
                    currentKoinScope(),
                    null,
                )
                NavigationScreenResolver(NavItem.STORE_SALES) { InStoreOrdersHomeContent(vm, navController)() }
            }
        }
    }
}
