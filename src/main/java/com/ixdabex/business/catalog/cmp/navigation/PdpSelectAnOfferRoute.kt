/*
 * Navigation destination for the select-an-offer product page. It reads a plain source argument
 * and a Base64-encoded productDetails argument from the back-stack entry, and decodes
 * productDetails to UTF-8 JSON text. It then resolves a PDPSelectAnOfferViewModel via Koin from
 * the current view model store owner and renders SelectAnOfferRouteContent under the catalog nav
 * item.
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
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class PdpSelectAnOfferRoute(
    private val navController: NavController,
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Unlike productDetails, source is passed through as is, including null.
        val src = backStackEntry.arguments?.getString("source")
        // An empty string is treated like a missing argument, so decoding is skipped and the
        // screen gets null.
        val rawEncodedJson = backStackEntry.arguments?.getString("productDetails")?.takeIf { it.isNotEmpty() }
        val productDetailsJson = rawEncodedJson?.let {
            // Input that isn't valid Base64 makes decodeBase64 return null, and any exception
            // thrown while decoding is also turned into null rather than failing the route.
            try { it.decodeBase64()?.utf8() } catch (_: Exception) { null }
        }
        NavigationScreenResolver(NavItem.CATALOG) { SelectAnOfferRouteContent(
                source = src,
                navController = navController,
                productDetailsJson = productDetailsJson,
                vm = run {
                    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    resolveViewModel(
                        PDPSelectAnOfferViewModel::class,
                        owner.viewModelStore,
                        null,
                        defaultExtras(owner),
                        null,
                        currentKoinScope(),
                        null,
                    )
                }
            )() }
    }
}
