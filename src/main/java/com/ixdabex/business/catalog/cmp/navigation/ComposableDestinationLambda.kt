/*
 * Renders one of two navigation destinations from a back stack entry, chosen by the id given at
 * construction. Id 0 reads source and a Base64 productDetails argument and shows the catalog
 * search listing through CatalogSearchListingLambda. Any other id reads orderId and shows in-store
 * order details. Each branch gets its ViewModel from Koin and wraps the screen in
 * NavigationScreenResolver with its own NavItem.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.order.cmp.navigation.InStoreOrderDetailsContent
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

class ComposableDestinationLambda(val navController: NavController, val id: Int) {
    @Composable
    fun AnimatedContentScope.content(
        typedEntries: NavBackStackEntry
    ) {
        // Only 0 is matched, so every other id, including negative ones, falls to the order
        // details branch.
        when (id) {
            0 -> {
                val source = typedEntries.arguments?.getString("source")
                // Product details arrive Base64-encoded; an empty or malformed value gives null
                val productDetails = typedEntries.arguments?.getString("productDetails")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { encoded ->
                        try {
                            encoded.decodeBase64()?.utf8()
                        } catch (e: Exception) {
                            // An exception thrown while decoding or converting to text also
                            // becomes null, so the screen gets null and the destination still
                            // renders.
                            null
                        }
                    }
                val viewModel = koinViewModel<CatalogSearchListingViewModel>()
                NavigationScreenResolver(NavItem.CATALOG) {
                    CatalogSearchListingLambda(source, productDetails, navController, viewModel)()
                }
            }

            else -> {
                // A missing orderId becomes an empty string rather than null.
                val orderId = typedEntries.arguments?.getString("orderId") ?: ""
                val viewModel = koinViewModel<InStoreOrderDetailsViewModel>()
                NavigationScreenResolver(NavItem.STORE_SALES) {
                    InStoreOrderDetailsContent(viewModel, navController, orderId)()
                }
            }
        }
    }
}
