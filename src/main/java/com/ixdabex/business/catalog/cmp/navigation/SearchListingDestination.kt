/*
 * Builds the catalog listing search destination from route arguments. It reads source as plain
 * text and turns customProductListingScreenInfo from Base64 into UTF-8 text. It then gets a
 * CatalogListingSearchViewModel from Koin and renders SearchListingContent inside
 * NavigationScreenResolver for the catalog item.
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

internal class SearchListingDestination(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        val source = backStackEntry.arguments?.getString("source")
        // A missing or empty argument gives null, as does text that okio rejects as Base64 or any
        // exception while decoding; for example "aGk=" becomes "hi".
        val customInfo = backStackEntry.arguments?.getString("customProductListingScreenInfo")
            ?.takeIf { it.isNotEmpty() }
            ?.let { encoded ->
                try {
                    encoded.decodeBase64()?.utf8()
                } catch (e: Exception) {
                    null
                }
            }

        val viewModel: CatalogListingSearchViewModel =
            koinViewModel()

        NavigationScreenResolver(NavItem.CATALOG) {

                SearchListingContent(
                    source = source,
                    navController = navController,
                    customInfo = customInfo,
                    viewModel = viewModel
                ).invoke()

        }

    }
}
