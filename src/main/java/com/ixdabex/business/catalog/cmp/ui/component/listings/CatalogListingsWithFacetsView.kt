/*
 * Lays out a catalog listings screen with a facet bar on top and product listings below. The
 * caller's facet view model callback is wrapped in a kind-0 FacetCallbackAdapter and passed to
 * rememberFacetState, together with the navController, the screen view model and facetId. The
 * resulting state draws the Scaffold top bar. The same view model and navController also build the
 * product card actions used by the listings section.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.ic_win_plain
import com.ixdabex.business.catalog.cmp.listings_empty_title
import com.ixdabex.business.catalog.cmp.actions.rememberCatalogListingProductCardActions
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.rememberFacetState
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * facetUniqueIdentifier and facetId only reach rememberFacetState, while source only reaches the
 * listings section.
 */
@Composable
fun CatalogListingsWithFacetsView(
    modifier: Modifier,
    navController: NavController,
    source: ScreenAnalytics,
    screenViewModel: BaseCatalogProductListingsViewModel,
    facetUniqueIdentifier: String,
    onFacetViewModelChanged: (FacetViewModel) -> Unit,
    facetId: String? = null,
    showSheet: Boolean = true,
    emptyContent: (@Composable () -> Unit)? = null
) {
    // The suppression covers casting the adapter, typed Function1<Any?, Any?>, to the narrower
    // callback type.
    @Suppress("UNCHECKED_CAST")
    val updatedOnFacetViewModelChanged = remember(onFacetViewModelChanged) {
        // Keyed on the callback, so the adapter is rebuilt only when the caller passes a different
        // lambda instance; kind 0 makes invoke cast its argument to FacetViewModel and forward it
        // to that lambda.
        FacetCallbackAdapter(onFacetViewModelChanged, 0) as (FacetViewModel) -> Unit
    }
    // facetId reaches the facet state as categoryId, and the returned state's content() is what
    // the top bar draws.
    val facetState = rememberFacetState(
        facetUniqueIdentifier = facetUniqueIdentifier,
        navController = navController,
        screenViewModel = screenViewModel,
        categoryId = facetId,
        onFacetViewModelChanged = updatedOnFacetViewModelChanged
    )
    // The card actions share the view model and navController given to the facet state.
    val productCardActions = rememberCatalogListingProductCardActions(screenViewModel, navController)
    // With showSheet false, the facet slot is still supplied but draws nothing, and facetState is
    // created either way. A null emptyContent falls back to PBErrorCard with an empty subtitle.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (showSheet)
                facetState.content()
        },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
        // The Box applies the Scaffold's inner padding so the listings start below the facet bar.
        // A non-null emptyContent returns Unit from invoke(), so the elvis falls through to
        // PBErrorCard only when emptyContent is null.
        CatalogCategoryBrowseSection(
            spacing = 1f,
            source = source,
            baseCatalogProductListingsViewModel = screenViewModel,
            actions = productCardActions,
            noItemFoundErrorView = {
                emptyContent?.invoke() ?: PBErrorCard(
                    icon = painterResource(Res.drawable.ic_win_plain),
                    title = stringResource(Res.string.listings_empty_title),
                    subTitle = "",
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
        }
    }
}
