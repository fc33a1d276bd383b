/*
 * Shows a full-size error card for a search that found nothing, and puts the trimmed query into
 * the subtitle, so "  shoes " shows as "shoes". The button label depends on where the search was
 * opened from. The card's click goes to a CatalogListingSearchNoItemAction built from the same
 * source and nav controller.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.localbroadcastmanager.content.a
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogRes
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.illustration_error
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal class ErrorStateContent(
    private val searchQuery: String,
    private val source: CatalogListingSearchScreenSource,
    private val navController: NavController,
) {
    @Composable operator fun invoke() {
        // Remembered with source and navController as keys, so the action object is rebuilt only
        // when one of them changes, not on every recomposition.
        val onClick = remember(source, navController) { CatalogListingSearchNoItemAction(source, navController) }
        PBErrorCard(
            modifier = Modifier.fillMaxSize(),
            icon = painterResource(CatalogRes.drawable.illustration_error),
            title = stringResource(a.g()),
            subTitle =
                stringResource(
                    a.m(),
                    searchQuery.trim(),
                ),
            buttonText =
                when (source) {
                    // Only the two global catalog sources get a button label; every other source
                    // passes null.
                    CatalogListingSearchScreenSource.GLOBAL_CATALOG_LISTINGS,
                    CatalogListingSearchScreenSource.GLOBAL_CATALOG_TREE,
                    -> stringResource(CatalogLazyRegistry.noResultsSecondaryText.value)

                    else -> null
                },
            action = onClick as () -> Unit,
        )
    }
}
