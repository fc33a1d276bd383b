/*
 * Navigation destination shared by two screens, chosen by the variant given when the route object
 * is built. Variant 0 reads source and a Base64-encoded productDetails argument, decodes the
 * latter to UTF-8 text, and shows the sell-item-online content for the catalog nav item. Any other
 * variant shows the in-store create-order content for the store-sales nav item. Both branches
 * resolve their view model through Koin from the current view model store owner.
 */
package com.ixdabex.business.catalog.cmp.navigation

import org.koin.compose.currentKoinScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.order.cmp.navigation.InStoreCreateNewOrderContent
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class SellItemOnlineOrderRoute(
    private val navController: NavController,
    private val variant: Int,
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) = when (variant) {
        0 -> {
            val source = entry.arguments?.getString("source")
            // The view model is resolved before the arguments are decoded; checkNotNull throws
            // IllegalStateException when no owner is in composition.
            val vm = run {
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                resolveViewModel(
                    CatalogSellItemOnlineViewModel::class,
                    owner.viewModelStore,
                    null,
                    defaultExtras(owner),
                    null,
                    currentKoinScope(),
                    null,
                )
            }
            // An empty productDetails string counts as absent, so the content receives null and
            // later hands the screen an empty string.
            val rawEncodedJson = entry.arguments
                ?.getString("productDetails")
                ?.takeIf { it.isNotEmpty() }
            val productDetails = rawEncodedJson?.let {
                // Invalid Base64 gives null from decodeBase64, and any thrown exception is also
                // mapped to null.
                try { it.decodeBase64()?.utf8() } catch (_: Exception) { null }
            }
            NavigationScreenResolver(NavItem.CATALOG) { CatalogSellItemOnlineContent(
                    source = source,
                    productDetails = productDetails,
                    navController = navController,
                    viewModel = vm,
                )() }
        }
        else -> {
            // This branch ignores the back-stack entry's arguments; the owner check runs before
            // the view model is resolved.
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            run {
                val vm: InStoreCreateNewOrderViewModel = resolveViewModel(
                    InStoreCreateNewOrderViewModel::class,
                    owner.viewModelStore,
                    null,
                    defaultExtras(owner),
                    null,
                    currentKoinScope(),
                    null,
                )
                // Uses the store-sales nav item rather than catalog, unlike variant 0.
                NavigationScreenResolver(NavItem.STORE_SALES) { InStoreCreateNewOrderContent(vm, navController)() }
            }
        }
    }
}
