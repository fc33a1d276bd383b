/*
 * Composable lambda for the catalog listing search: it turns the raw source string into a
 * CatalogListingSearchScreenSource and passes it, with the search text held in customInfo, to
 * CatalogListingsSearchAdaptiveScreen.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsSearchAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel

internal class SearchListingContent(
    private val source: String?,
    private val navController: NavController,
    private val customInfo: String?,
    private val viewModel: CatalogListingSearchViewModel
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {

        // source is nullable because the route argument may be absent, and it is passed to
        // fromName as is.
        val sourceParam = CatalogListingSearchScreenSource.fromName(source)

        CatalogListingsSearchAdaptiveScreen(
            source = sourceParam,
            navController = navController,
            searchQuery = customInfo,
            viewModel = viewModel
        )
    }
}
