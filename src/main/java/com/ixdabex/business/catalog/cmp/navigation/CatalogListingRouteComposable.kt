/*
 * Renders the catalog listing destination. It reads the customProductListingScreenInfo argument
 * from the back stack entry and decodes it to UTF-8 text. It then gets a CatalogListingViewModel
 * from Koin and passes the text, the navigation controller and the view model to
 * CatalogListingRoute. The route is shown inside NavigationScreenResolver for the CATALOG item. A
 * missing, empty or undecodable argument reaches the route as null.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

class CatalogListingRouteComposable(
    val navController: NavController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val customProductListingScreenInfo =
            backStackEntry.arguments?.getString("customProductListingScreenInfo")
        // The argument is Base64 encoded; a value that cannot be decoded is treated as absent.
        val customProductListingScreenInfoDecoded =
            customProductListingScreenInfo
                ?.takeIf {
                    // An empty string is filtered out here, so it becomes null rather than being
                    // decoded to empty text.
                    it.isNotEmpty()
                }?.let {
                    try {
                        // decodeBase64 gives null for malformed input, and utf8 turns the decoded
                        // bytes into a string.
                        it.decodeBase64()?.utf8()
                    } catch (_: Exception) {
                        null
                    }
                }
        val viewModel: CatalogListingViewModel = koinViewModel()
        NavigationScreenResolver(NavItem.CATALOG) {
                CatalogListingRoute(navController = navController, route = customProductListingScreenInfoDecoded, listingViewModel = viewModel)()
            }
    }
}
