/*
 * Renders the stock inward history destination. invoke reads source, sellable_batch_id and the
 * Base64-encoded productDetails from the back stack entry and decodes the details as UTF-8. It
 * then shows the history screen inside the catalog navigation resolver, with a view model owned by
 * the "catalog" entry. Any missing or undecodable value reaches the screen as an empty string.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockInwardHistoryScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

class StockInwardHistoryRouteLambda(
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val source = entry.arguments?.getString("source")
        val sellableBatchId = entry.arguments?.getString("sellable_batch_id")
        // Product details arrive Base64-encoded; a malformed value is ignored.
        val base64Encoded = entry.arguments?.getString("productDetails")
        // Example: an empty argument skips decoding and gives null. Invalid Base64 makes
        // decodeBase64 return null, which the safe call keeps. Either way, the screen gets "".
        val productDetails = if (base64Encoded.isNullOrEmpty()) null
        else {
            try {
                base64Encoded.decodeBase64()?.utf8()
            } catch (_: Exception) {
                null
            }
        }
        // The view model is shared with the "catalog" back stack entry.
        val backStack = remember(entry) { controller.getBackStackEntry("catalog") }
        // Because the owner is the "catalog" entry, getBackStackEntry throws when that route is
        // absent, and the view model survives leaving this screen.
        val catalogViewModel = koinViewModel<CatalogStockInwardHistoryViewModel>(
            viewModelStoreOwner = backStack
        )
        NavigationScreenResolver(navItem = NavItem.CATALOG) {
            CatalogStockInwardHistoryScreen(
                source = source ?: "",
                sellableBatchId = sellableBatchId ?: "",
                productDetails = productDetails ?: "",
                navController = controller, viewModel = catalogViewModel
            )
        }
    }
}
