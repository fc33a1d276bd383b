/*
 * Shows a category's product listings, chosen by the view model's current listings outcome. A
 * success hands its render data to a paged product list. A network or invalid-parameter failure
 * shows a full-size error card, and any other failure draws the caller's no-item view. Empty and
 * other states draw nothing. On success, the paging data is collected as lazy items, and each item
 * becomes a product card inside a support-pane wrapper. A shimmer lambda is supplied for the
 * list's loading content.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import app.cash.paging.compose.collectAsLazyPagingItems
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowsePageRenderData
import com.ixdabex.business.catalog.cmp.ui.component.productcard.CatalogListingProductCard
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.SpacingTokens
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CatalogItemsLoadingShimmer
import com.ixdabex.business.framework.base.kmp.compose.infinitePaginatedList
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CatalogCategoryBrowseSection(
    spacing: Float,
    source: ScreenAnalytics,
    baseCatalogProductListingsViewModel: BaseCatalogProductListingsViewModel,
    actions: CatalogListingProductCardActions,
    noItemFoundErrorView: @Composable () -> Unit
) {
    // collectAsState makes this recompose on each emission of listingsState, so the branch is
    // picked again whenever the outcome changes.
    when (val state = baseCatalogProductListingsViewModel.listingsState.collectAsState().value) {
        is Outcome.Success -> {
            CatalogCategoryBrowseSuccessSection(spacing, source, state.data, actions)
        }

        is Outcome.Failure -> {
            // Only NETWORK_ERROR and INVALID_PARAM get the generic error card; every other
            // ErrorType falls through to noItemFoundErrorView.
            when (state.error) {
                ErrorType.NETWORK_ERROR,
                ErrorType.INVALID_PARAM -> {
                    PBErrorCard(
                        painterResource(e0.z()),
                        stringResource(androidx.localbroadcastmanager.content.a.E()),
                        stringResource(androidx.localbroadcastmanager.content.a.o()),
                        Modifier.fillMaxSize(),
                    )
                }

                else -> {
                    noItemFoundErrorView()
                }
            }

        }

        is Outcome.Empty -> {
        }

        else -> {
        }
    }
}

@Composable
internal fun CatalogCategoryBrowseSuccessSection(
    spacing: Float,
    source: ScreenAnalytics,
    browsePageRenderData: BrowsePageRenderData,
    actions: CatalogListingProductCardActions,
) {
    // Collecting here ties the paging flow to this composition, so new pages update items, and the
    // list built below redraws.
    val items = browsePageRenderData.pagingData.collectAsLazyPagingItems()
    // Arguments are positional; the spacing argument comes from the current theme's LocalSpacing
    // baseSpace.
    infinitePaginatedList(
        null,
        items,
        PaddingValues(),
        false,
        SpacingTokens.LocalSpacing.current.baseSpace,
        null,
        {
            CatalogItemsLoadingShimmer()
        }
    ) { item, index ->

        ExpandedSupportPaneMainContentWrapper(spacing) {
            // The caller's spacing value sizes the wrapper around each card, not the gap between
            // items.
            CatalogListingProductCard(
                source,
                item,
                actions,
            )
        }
    }
}
