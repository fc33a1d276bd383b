/*
 * Turns a source name from navigation into a listing screen source. It forwards that source, the
 * controller, the optional listing id and the view model to the adaptive listings screen.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import kotlin.jvm.functions.Function2

internal class CatalogListingScreenContent(
    private val sourceName: String,
    private val navController: NavController,
    private val listingId: String?,
    private val viewModel: CatalogListingViewModel,
) {

    @Composable
    operator fun invoke() {
        // Matching is exact and case-sensitive on the enum constant name, so an unknown value such
        // as "foo" falls back to NO_SOURCE below.
        val source = CatalogListingScreenSource.entries.firstOrNull { it.name == sourceName }

        // A null listingId is passed through unchanged as the query.
        CatalogListingsAdaptiveScreen(
            source = source ?: CatalogListingScreenSource.NO_SOURCE,
            navController = navController,
            query = listingId,
            viewModel = viewModel,
        )
    }
}
