/*
 * Maps a back stack entry onto CustomListingSearchContent. Its one argument is decoded from base64
 * to UTF-8, and the result goes through unchanged as the screen info, even when it is null. The
 * listings search entry differs here, since it turns null into an empty string.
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
 * Custom catalog listings search screen. Reads the base64-encoded `customProductListingScreenInfo`
 * argument, resolves a [CatalogListingSearchViewModel] from the current view-model store owner and shows
 * [CustomListingSearchContent] under the catalog nav item.
 */
class CustomListingSearchEntry(private val navController: NavController) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This value is null when the argument is missing or empty, or when decoding fails.
        // decodeBase64 gives null for invalid input, and the catch handles any exception raised
        // while decoding.
        val customProductListingScreenInfo =
            backStackEntry.arguments?.getString("customProductListingScreenInfo")?.let { base64 ->
                if (base64.isEmpty()) null
                else {
                    try {
                        base64.decodeBase64()?.utf8()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        val viewModel = koinViewModel<CatalogListingSearchViewModel>()
        NavigationScreenResolver(NavItem.CATALOG) {
            // The content object holds no state of its own. It is rebuilt and invoked each time
            // this block recomposes, so it only forwards the call.
            CustomListingSearchContent(
                navController = navController,
                screenInfo = customProductListingScreenInfo,
                viewModel = viewModel,
            )()
        }
    }
}
