/*
 * Renders the sell-online item listing from a view model's listings state. A failure shows either
 * a generic error card or the caller's empty-result view, and a success passes the browse data to
 * a paginated list. That list turns the paging data into lazy items and shows a shimmer
 * placeholder while loading. Each item is wrapped to the given width and drawn with one quantity
 * state that all rows share.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.cash.paging.compose.collectAsLazyPagingItems

import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowsePageRenderData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.infinitePaginatedList

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogSellItemOnlineSection(
    width: Float,
    model: BaseCatalogProductListingsViewModel,
    onItemSelected: (data: CatalogItemRenderData) -> Unit,
    noItemFoundErrorView: @Composable () -> Unit
) {

    // collectAsState recomposes this section whenever listingsState emits, so the branch below
    // always follows the latest outcome.
    val uiState = model.listingsState.collectAsState()
    // Outcomes other than Failure and Success fall to the empty else branch, so nothing is drawn
    // for them.
    when(val state = uiState.value) {
        is Outcome.Failure -> {
            when(state.error) {
                // Only these two error types get the generic error card; every other error type is
                // treated as having no items and is handed to noItemFoundErrorView.
                ErrorType.NETWORK_ERROR, ErrorType.INVALID_PARAM -> {
                    PBErrorCard(
                        icon = painterResource(com.google.android.gms.measurement.internal.e0.z()),
                        title = stringResource(androidx.localbroadcastmanager.content.a.E()),
                        subTitle = stringResource(androidx.localbroadcastmanager.content.a.o()),
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                else -> {
                    noItemFoundErrorView.invoke()
                }
            }
        }
        is Outcome.Success<BrowsePageRenderData> -> {
            CatalogSellItemOnlineSuccessSection(
                width = width,
                browsePageRenderData = state.data,
                onItemSelected = onItemSelected
            )
        }
        else -> {}
    }
}

@Composable
fun CatalogSellItemOnlineSuccessSection(
    width: Float,
    browsePageRenderData: BrowsePageRenderData,
    onItemSelected: (data: CatalogItemRenderData) -> Unit
) {
    val pagingItems = browsePageRenderData.pagingData.collectAsLazyPagingItems()
    // A single quantity state is remembered for the whole list and passed to every row, so all
    // rows read and write the same value. It starts empty and survives recomposition, but it is
    // reset when this section leaves the composition.
    val quantity = remember { mutableStateOf("") }

    infinitePaginatedList(
        shimmerPlaceholder = {
            CatalogSellItemOnlineShimmer.shimmerPlaceholderLambda()
        },
        modifier = null,
        pagingItems = pagingItems,
        contentPadding = PaddingValues(
            vertical = PincodeBusinessThemeV2.spacing.verticalPadding
        ),
        shimmerForFooter = false,
        keyContent = null,
        verticalSpacing = PincodeBusinessThemeV2.spacing.itemSpacing
    ) { item, _ ->
        ExpandedSupportPaneMainContentWrapper(width) {
            // SellItemOnlineSuccessLambda returns a composable lambda, and the trailing () invokes
            // it at once inside the width wrapper.
            SellItemOnlineSuccessLambda(
                item, onItemSelected, quantity
            )()
        }
    }
}
