/*
 * Shows the result of a barcode lookup by observing the view model's scan state. Listings become a
 * paged list of product cards. Network and invalid-parameter errors show a refresh card. In the
 * Loading and Success states this section draws no content and instead calls a navigation action
 * with the scanned barcode. The success section turns the paging flow into lazy paging items and
 * gives each item a product card wrapped in the caller's padding.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.cash.paging.compose.collectAsLazyPagingItems
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.browse.CatalogListingsByBarcodePageRenderData
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.BarcodeScanState
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.infinitePaginatedList
import com.ixdabex.business.framework.base.kmp.compose.PaginationLoader
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogListingsByBarcodeBrowseSection(
    padding: Float,
    source: CatalogScreen,
    barcode: String,
    viewModel: CatalogListingsByBarcodeViewModel,
    actions: CatalogListingsByBarcodeProductCardActions,
    noItemFoundErrorView: @Composable () -> Unit
){
    // Collecting the state as Compose state recomposes this function on each new emission, so the
    // branch below tracks the latest scan state.
    val uiState by viewModel.uiState.collectAsState()
    when(val state = uiState){
        // Idle draws nothing.
        BarcodeScanState.Idle->{

        }
        is BarcodeScanState.Listings->{
            CatalogListingsByBarcodeBrowseSuccessSection(padding,source,state.listings,actions)
        }
        is BarcodeScanState.Error->{
            // Only these two error types show the card, with its button calling refreshOnError;
            // any other error type leaves the area empty.
            when(state.error){
                ErrorType.NETWORK_ERROR,
                ErrorType.INVALID_PARAM->{
                    PBErrorCard(
                        icon = painterResource(Res.drawable.ic_general_network),
                        title = stringResource(Strings.no_internet),
                        subTitle = stringResource(Strings.descriptor_check_connection),
                        modifier = Modifier.fillMaxSize(),
                        buttonText = stringResource(Strings.refresh),
                        action = actions.refreshOnError
                    )
                }
                else->{}
            }
        }

        is BarcodeScanState.Loading->{
            // In the Loading state this draws no UI and calls the custom creation navigation
            // action with the barcode and false.
            actions.navigateToCustomCreationScreen(barcode,false)
        }
        is BarcodeScanState.Success ->{
            // The detail-screen navigation runs only when the item carries non-null render data;
            // otherwise nothing is drawn.
            state.item.catalogItemRenderData?.let { item->
                actions.navigateToPDPScreen(barcode,item,false)
            }
        }
    }
}

@Composable
fun CatalogListingsByBarcodeBrowseSuccessSection(
    padding: Float,
    source: CatalogScreen,
    renderData: CatalogListingsByBarcodePageRenderData,
    actions: CatalogListingsByBarcodeProductCardActions,
) {
    // The lazy paging items are collected in composition, and reading items by index as the list
    // scrolls prompts further page loads.
    val items = renderData.pagingData.collectAsLazyPagingItems()
    // Content padding is empty, spacing uses the theme's medium space, and the pagination loader
    // is passed as the shimmer placeholder.
    infinitePaginatedList(
        null,
        pagingItems = items,
        contentPadding = PaddingValues(),
        false,
        verticalSpacing = PincodeBusinessThemeV2.spacing.mediumSpace,
        null,
        shimmerPlaceholder = {
            PaginationLoader()
        }
    ) { item, _ ->
        ExpandedSupportPaneMainContentWrapper(padding) {
            // Each item's product card gets the source screen and the same actions object.
            CatalogListingsByBarcodeProductCard(
                screen = source,
                data = item,
                actions = actions
            )
        }
    }
}
