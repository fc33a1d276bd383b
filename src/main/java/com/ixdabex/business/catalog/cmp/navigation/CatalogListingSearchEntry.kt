/*
 * Turns a navigation back stack entry into the listings search screen. The string arguments are
 * pulled from the entry's bundle, and the screen info argument is decoded from base64 to UTF-8
 * text. The results go to a freshly built CatalogSearchScreenContent, which is invoked at once
 * inside the NavigationScreenResolver block.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

/**
 * Catalog listings search screen. Reads the `source` argument and the base64-encoded
 * `customProductListingScreenInfo` argument, resolves a [CatalogListingSearchViewModel] from the current
 * view-model store owner and shows the search content under the catalog nav item.
 */
class CatalogListingSearchEntry(private val navController: NavController) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val source = backStackEntry.arguments?.getString("source")
        // A missing argument, an empty one and one that fails to decode all end as null here, so
        // the screen gets either decoded text or nothing.
        val customProductListingScreenInfo =
            backStackEntry.arguments?.getString("customProductListingScreenInfo")?.let { base64 ->
                if (base64.isEmpty()) null
                else {
                    try {
                        // decodeBase64 returns null for input that is not valid base64, and the
                        // catch turns any exception thrown while decoding into null as well.
                        base64.decodeBase64()?.utf8()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        val viewModel = koinViewModel<CatalogListingSearchViewModel>()
        NavigationScreenResolver(NavItem.CATALOG) {
            // The decoded screen info is passed as activeCategory, and a null source or null
            // screen info becomes an empty string through orEmpty.
            CatalogSearchScreenContent(
                sourceKey = source.orEmpty(),
                navController = navController,
                activeCategory = customProductListingScreenInfo.orEmpty(),
                viewModel = viewModel,
            )()
        }
    }
}
