/*
 * Shows a seller's product listings as a status-tabbed screen. The caller's view model holds the
 * status options and the selected page index. Each status gets its own tab view model from Koin,
 * keyed by the status name. On first entry, a one-time effect switches productStatus to LIVE,
 * marks the tabs as initialized and sends page-load and tab-select analytics. A tab click only
 * writes pageIndex. That recomposes the screen, picks the new selected status and so a different
 * tab view model, which then drives the listing body, the search action and barcode capture.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.CatalogTabSelectLambda
import com.ixdabex.business.catalog.component.analytics.TabErrorAnalytics
import com.ixdabex.business.catalog.component.analytics.TabSelectAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.ui.component.listings.CatalogListingsWithFacetsView
import com.ixdabex.business.catalog.cmp.ui.component.listings.SellerCatalogListingsAppBar
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.rememberBarcodeCaptureDialogState
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.koin.compose.viewmodel.koinViewModel

/**
 * The view model comes from the caller, so its isTabInitialized flag and pageIndex survive as long
 * as the caller keeps passing the same instance.
 */
@Composable
fun SellerCatalogProductListingsAdaptiveScreen(
    navController: NavController,
    title: String,
    sellerId: String,
    subTitle: String,
    viewModel: SellerCatalogProductListingViewModel,
) {
    // Reading these values during composition subscribes the screen to them, so any change to the
    // options or the index triggers a recomposition.
    val statusOptions = viewModel.statusOptions.value
    val selectedIndex = viewModel.pageIndex.value

    // Selects the LIVE tab only once and reports that initial selection
    LaunchedEffect(true) {
        val tab = CatalogProductStatus.LIVE
        // LaunchedEffect(true) runs again whenever this composable re-enters composition, so this
        // flag is what limits the setup and analytics to once per view model.
        if (!viewModel.isTabInitialized) {
            viewModel.productStatus.value = tab
            viewModel.isTabInitialized = true
            val analytics = viewModel.analytics
            // The page-load event is sent before the tab-select event.
            viewModel.sendPageLoad(AnalyticsEventFactory.create(TabErrorAnalytics(tab.status, null)))
            analytics.listingAnalytics.tracker.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.SELLER_CATALOG_PRODUCT_LISTING_STATUS_TAB_SELECTED,
                AnalyticsEventFactory.create(TabSelectAnalytics(tab.status)),
            )
        }
    }

    // The tab list is rebuilt only when statusOptions changes, and each tab's index is its
    // position in that list.
    val tabList = remember(statusOptions) {
        mutableStateOf(
            statusOptions.mapIndexed { index, status ->
                TabData(
                    status.visibleName,
                    index,
                    null
                )
            }
        )
    }

    // Indexing throws IndexOutOfBoundsException when pageIndex is outside statusOptions, for
    // example index 0 with an empty list.
    val selected = remember(statusOptions, selectedIndex) {
        mutableStateOf(statusOptions[selectedIndex])
    }

    // Koin returns the same instance for a repeated key, so for a status named X the key is
    // SELLER_CATALOG_LISTINGS_TAB_X, and returning to a tab reuses that tab's earlier view model
    // and its state.
    val tabViewModel =
        koinViewModel<SellerCatalogProductListingsTabViewModel>(key = "SELLER_CATALOG_LISTINGS_TAB_${selected.value.name}")

    // Compact-view capture requests go to the outer view model together with the current tab's
    // view model.
    val barcodeState = rememberBarcodeCaptureDialogState(
        navController = navController,
        source = CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_SCREEN.screenName,
        onBarcodeCaptureRequestForCompactView = {
            viewModel.onBarcodeCaptureRequested(tabViewModel, navController)
        }
    )

    // The app bar reads selectedTabIndex from the same pageIndex that onTabSelected writes, so the
    // highlighted tab and the shown listing stay in step.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.color01, RectangleShape),
        topBar = {
            SellerCatalogListingsAppBar(
                title = title,
                subtitle = subTitle,
                onBackButtonClicked = { CatalogListingSearchResetAction(0, viewModel, navController).invoke() },
                onSearchClicked = SellerListingsNavigationAction(tabViewModel, navController, sellerId),
                onBarcodeSearchClicked = { barcodeState.onScanBarcodeRequest() },
                isEditMode = false,
                tabs = tabList.value.map { it.tabName },
                selectedTabIndex = selectedIndex,
                onTabSelected = { viewModel.pageIndex.value = it }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(PincodeBusinessThemeV2.colors.color01, RectangleShape),
        ) {
            // The facets key also carries the status name, so each tab gets its own facet key, and
            // the tab-select lambda receives the selected state.
            CatalogListingsWithFacetsView(
                Modifier,
                navController,
                CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_SCREEN,
                tabViewModel,
                "FACETS_${selected.value.name}",
                CatalogTabSelectLambda(tabViewModel, sellerId, selected),
                sellerId,
            )
        }
    }
}
