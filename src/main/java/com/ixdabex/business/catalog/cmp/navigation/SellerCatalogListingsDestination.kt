/*
 * Builds the seller catalog listings destination from route arguments: subCategoryId is used as
 * is, while categoryName and subCategoryName are Base64-decoded to UTF-8 text. A Koin
 * SellerCatalogProductListingViewModel becomes the listings state, and
 * SellerCatalogListingsContent is rendered inside NavigationScreenResolver for the catalog item.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

class SellerCatalogListingsDestination(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // This value is not decoded and is null when the argument is absent.
        val subCategoryId = backStackEntry.arguments?.getString("subCategoryId")
        // Missing or empty names become ""; names that fail to decode become null
        val categoryName = if (backStackEntry.arguments?.getString("categoryName").isNullOrEmpty()) {
            ""
        } else {
            backStackEntry.arguments?.getString("categoryName")
                ?.takeIf { it.isNotEmpty() }
                ?.let { encoded ->
                    try {
                        // okio returns null for text that is not valid Base64, while for example
                        // "aGk=" gives "hi".
                        encoded.decodeBase64()?.utf8()
                    } catch (e: Exception) {
                        null
                    }
                }
        }
        val subCategoryName = if (backStackEntry.arguments?.getString("subCategoryName").isNullOrEmpty()) {
            ""
        } else {
            // This name is decoded the same way as categoryName, with the same empty-versus-null
            // results.
            backStackEntry.arguments?.getString("subCategoryName")
                ?.takeIf { it.isNotEmpty() }
                ?.let { encoded ->
                    try {
                        encoded.decodeBase64()?.utf8()
                    } catch (e: Exception) {
                        null
                    }
                }
        }

        val sellerCatalogListingsViewModel: SellerCatalogProductListingViewModel =
            koinViewModel()


        NavigationScreenResolver(NavItem.CATALOG) {

                // The decoded category name is passed as sellerName and the decoded subcategory
                // name as searchQuery, so either may be "" or null.
                SellerCatalogListingsContent(
                    navController = navController,
                    sellerName = categoryName,
                    categoryId = subCategoryId,
                    searchQuery = subCategoryName,
                    listingsState = sellerCatalogListingsViewModel
                ).invoke()

        }

    }
}
