/*
 * Forwards captured listing arguments to SellerCatalogProductListingsAdaptiveScreen. searchQuery
 * becomes the title, categoryId is passed as sellerId and sellerName becomes the subtitle. Each
 * null value is replaced by an empty string before the call.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.listings.SellerCatalogProductListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel

class SellerCatalogListingsContent(
    private val navController: NavController,
    private val sellerName: String?,
    private val categoryId: String?,
    private val searchQuery: String?,
    private val listingsState: SellerCatalogProductListingViewModel,
) {
    @Composable
    operator fun invoke() {
        SellerCatalogProductListingsAdaptiveScreen(
            navController = navController,
            title = searchQuery ?: "",
            sellerId = categoryId ?: "",
            subTitle = sellerName ?: "",
            viewModel = listingsState,
        )
    }
}
