/*
 * Shows change requests split into tabs, with a details bottom sheet for the chosen item. The
 * parent view model supplies the tab list, the selected tab and the status message and tag maps. A
 * per-tab view model, fetched from Koin by the selected tab's display name, receives those values,
 * reloads, and backs both the list section and the selected item. Picking an item that carries a
 * change request logs an analytics event and opens the sheet. Back or dismiss closes the sheet and
 * clears the selection; otherwise back goes to the card actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.rememberCatalogCRProductCardActions
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.InStoreSalesAnalyticsLambda
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogCRDetailsBottomSheet
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogBrowseAllChangeRequestsAppBar
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogBrowseCRSection
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsTabViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.catalog.cmp.ui.component.ComponentClickAction
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CatalogBrowseAllChangeRequestsAdaptiveScreen(
    navController: NavController,
    viewModel: CatalogBrowseRequestsViewModel
) {
    // Each of these four reads subscribes to a parent flow, so any new emission recomposes the
    // screen with the latest value.
    val tabsMetaList = viewModel.tabList.collectAsState().value
    val selectedTabMeta = viewModel.tabState.collectAsState().value
    val statusToMessageMap = viewModel.statusToMessageMap.collectAsState().value
    val statusTagMap = viewModel.statusTagMeta.collectAsState().value
    val crDetailsBSVisibilityState =
        remember { mutableStateOf(false) }
    val tabsData = remember { mutableStateOf<List<TabData>>(listOf()) }

    // The Koin key is the tab's display name, so each tab gets its own retained instance and
    // switching tabs swaps the instance. Two tabs with the same display name would share one.
    val selectedTabViewModel: CatalogBrowseRequestsTabViewModel =
        koinViewModel(key = selectedTabMeta.displayName)
    val selectedItem = selectedTabViewModel.selectedItem.collectAsState().value
    val actions = rememberCatalogCRProductCardActions(selectedTabViewModel, navController)
    // Back closes an open sheet first and clears the selection so the effect on selectedItem does
    // not reopen it. Only when no sheet is shown does back reach actions.onBackPressClicked.
    OnBackHandler {
        if (crDetailsBSVisibilityState.value) {
            crDetailsBSVisibilityState.value = false
            selectedTabViewModel.clearSelectedItem()
        } else {
            actions.onBackPressClicked()
        }
    }
    // A constant key means initialise runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.initialise()
    }
    LaunchedEffect(tabsMetaList) {
        // Tab indices are list positions, so a meta list [A, B] becomes TabData(A, 0) and
        // TabData(B, 1).
        tabsData.value = tabsMetaList.mapIndexed { index, it ->
            TabData(it.displayName, index, null)
        }
    }
    // Hand the shared status metadata and the selected tab to the tab's view model, then reload it.
    LaunchedEffect(selectedTabMeta, selectedTabViewModel) {
        selectedTabViewModel.statusMessageMap.value = statusToMessageMap
        selectedTabViewModel.statusTagMap.value = statusTagMap
        selectedTabViewModel.selectedTab.value = selectedTabMeta
        selectedTabViewModel.invalidateData()
    }

    // The sheet's visibility follows the selection: a change request opens it, and null or no
    // change request hides it. Analytics is tracked only on the opening case.
    LaunchedEffect(selectedItem) {
        if (selectedItem?.changeRequest != null) {
            val catalogAnalytics = selectedTabViewModel.catalogAnalytics.pdpAnalytics
            val screenName = CatalogScreen.CATALOG_BROWSE_REQUESTS_SCREEN.screenName
            catalogAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_ITEM_BOTTOM_SHEET_LOADED,
                AnalyticsEventFactory.create(
                    InStoreSalesAnalyticsLambda(screenName)
                )
            )
        }
        crDetailsBSVisibilityState.value = selectedItem?.changeRequest != null
    }
    AdaptiveScaffold(
        Modifier
            .fillMaxSize()
            .background(
                color = PincodeBusinessThemeV2.colors.color01,
                shape = RectangleShape
            ),
        {
            // The selected index is found by matching display names and is -1 when no tab matches.
            // A new TabSelectOrPreviewHandler is built on every tab click rather than kept across
            // recompositions.
            CatalogBrowseAllChangeRequestsAppBar(
                { actions.onBackPressClicked() },
                ComponentClickAction(1, viewModel, navController),
                true,
                tabsData.value,
                tabsMetaList.indexOfFirst { it.displayName == selectedTabMeta.displayName },
                { tab: TabData ->
                    TabSelectOrPreviewHandler(viewModel, tabsMetaList, selectedTabViewModel, 0)(tab)
                }
            )
        },
        paneWidthFraction = 0.6f,
        content =
            { paneWeight: Float ->
                Column(
                    Modifier.fillMaxSize()
                ) {
                    // paneWeight comes from AdaptiveScaffold, which is set up with a 0.6 pane
                    // width fraction. The error callback comes from the shared
                    // BrowseAllErrorLambdaHolder rather than from this screen.
                    CatalogBrowseCRSection(
                        paneWeight,
                        selectedTabViewModel,
                        actions,
                        statusTagMap,
                        BrowseAllErrorLambdaHolder.errorLambda
                    )
                }
            }
    )
    // Both checks are needed because the flag is only updated inside an effect and can lag a
    // cleared selection by one frame. Dismissing the sheet does the same reset as the back
    // handler.
    if (crDetailsBSVisibilityState.value && selectedItem?.changeRequest != null) {
        CatalogCRDetailsBottomSheet(
            catalogCRItem = selectedItem.changeRequest,
            statusToMessageMap = statusToMessageMap,
            statusTagMap = statusTagMap,
            onCRDetailsBottomSheetCTAClicked = actions.onCRDetailsBottomSheetCTAClicked,
            onDismissRequest = {
                crDetailsBSVisibilityState.value = false
                selectedTabViewModel.clearSelectedItem()
            }
        )
    }
}
