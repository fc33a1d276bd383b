/*
 * Renders the catalog listing search destination. It reads the raw source argument and the
 * Base64-encoded customProductListingScreenInfo argument from the back stack entry, then decodes
 * the latter to UTF-8 text. It gets a CatalogListingSearchViewModel from Koin and shows
 * CatalogListingSearchContent inside NavigationScreenResolver for the CATALOG item. The source
 * string is passed on undecoded and may be null. A missing, empty or undecodable info argument
 * becomes null.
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
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

class CatalogListingSearchRouteComposable(
    val navController: NavController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val sourceString =
            backStackEntry
                .arguments
                ?.getString("source")
        val customProductListingScreenInfo =
            backStackEntry.arguments?.getString("customProductListingScreenInfo")
        // The argument is Base64 encoded; a value that cannot be decoded is treated as absent.
        val customProductListingScreenInfoDecoded =
            customProductListingScreenInfo
                ?.takeIf {
                    // Empty strings skip decoding and end up as null, the same as a missing
                    // argument.
                    it.isNotEmpty()
                }?.let {
                    try {
                        // Invalid Base64 gives null from decodeBase64, and any exception thrown
                        // while decoding is also mapped to null.
                        it.decodeBase64()?.utf8()
                    } catch (_: Exception) {
                        null
                    }
                }
        val viewModel: CatalogListingSearchViewModel = koinViewModel()
        NavigationScreenResolver(NavItem.CATALOG) {
                CatalogListingSearchContent(source = sourceString, navController = navController, customCatalogListingDetails = customProductListingScreenInfoDecoded, viewModel = viewModel)()
            }
    }
}
