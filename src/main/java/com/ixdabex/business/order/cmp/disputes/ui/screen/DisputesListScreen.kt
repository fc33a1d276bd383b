/*
 * Renders the disputes list screen. The entry composable collects the view model's dispute state
 * and selected tab, starts the view model once with the history flag, and passes callbacks to a
 * stateless view. That view draws a two-tab header above a body chosen by the list state: a
 * generic error card, a loading placeholder, or the success list. The success list shows the
 * active or closed disputes for the selected tab, with a tab-specific empty card when that list
 * has no items. Tab taps reach the view model through onRefresh with the tab index.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionLambda2
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CustomProductDelegate
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderDrawables
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeHeaderTabType
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeGist
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeHomeScreenHeader
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeLoading
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun DisputesListScreen(vm: DisputeListScreenViewModel, controller: NavController, showHistory: Boolean) {
    val uiState by vm.disputes.collectAsState()
    val selectedTab by vm.selectedTab.collectAsState()
    // Keyed on Unit, so init runs once when the screen enters composition, not on every
    // recomposition or state emission.
    LaunchedEffect(Unit) {
        vm.init(showHistory)
    }
    // The positional arguments map to onTabSelected, onClick, onBackPress and
    // navigateToSearchScreen in that order. The tab lambda forwards the tapped index to onRefresh,
    // and back press pops the navigation stack.
    DisputesListView(uiState, selectedTab,{tab -> vm.onRefresh(tab)}, DisputeListNavigator(vm, controller), { controller.popBackStack() }, PdpActionLambda2(2, vm, controller))
}

@Composable
fun DisputesListView(
    uiState: DisputeListState, selectedTab: DisputeHeaderTabType, onTabSelected: (Int) -> Unit, onClick: (String, String, DisputeState) -> Unit,
    onBackPress: () -> Unit,
    navigateToSearchScreen: () -> Unit
) {
    // The indices 0 and 1 here must agree with the ACTIVE and CLOSED mapping below, because the
    // header receives that mapped index together with this list.
    val list = listOf(
        TabData(
            stringResource(OrderStrings.orders.value),
            0,
            null
        ),
        TabData(
            stringResource(OrderStrings.past_orders.value),
            1,
            null
        ),
    )
    // Index of the selected tab, reset whenever the selected tab changes
    val shop = remember(selectedTab) { mutableStateOf(
        when(selectedTab) {
        // The when has no else branch, so adding a constant to DisputeHeaderTabType fails to
        // compile here until it is mapped.
        DisputeHeaderTabType.ACTIVE -> 0
        DisputeHeaderTabType.CLOSED -> 1
    }) }
    Scaffold(topBar = {
        DisputeHomeScreenHeader(
            uiState,
            list,
            shop.value,
            onTabSelected,
            onBackPress,
            navigateToSearchScreen
        )
    }) {
        when (uiState) {
            is DisputeListState.Success -> DisputeListSuccessScreen(
                Modifier.padding(it),
                uiState,selectedTab,onClick
            )
            is DisputeListState.Empty -> {
                // An Empty state from the view model shows a generic failure card. An empty tab
                // inside Success is handled differently and gets tab-specific artwork further
                // down.
                PBErrorCard(
                    painterResource(OrderDrawables.disputes_error.value),
                    stringResource(OrderStrings.something_went_wrong_toast.value),
                    stringResource(OrderStrings.request_not_processed.value),
                    Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background, RectangleShape),
                    iconSize = 152.dp
                )
            }

            is DisputeListState.Loading -> {
                GenericDisputeLoading()
            }
        }
    }
}

@Composable
fun DisputeListSuccessScreen(
    modifier: Modifier,
    uiState: DisputeListState.Success,
    selectedTab: DisputeHeaderTabType,
    onClick: (String, String, DisputeState) -> Unit
) {
    // Each tab keeps its own scroll position
    val activeListState = rememberLazyListState()
    // Both states are remembered on every composition regardless of tab, so switching tabs neither
    // resets the other list's scroll nor changes the order of remember calls.
    val closedListState = rememberLazyListState()
    Column(modifier.background(PincodeBusinessThemeV2.colors.background, RectangleShape)) {
        // Any tab other than ACTIVE reads closedDisputes.
        val disputes = if (selectedTab == DisputeHeaderTabType.ACTIVE) {
            uiState.activeDisputes
        } else {
            uiState.closedDisputes
        }
        // For example, selecting CLOSED while closedDisputes is empty shows the empty-closed
        // image, title and subtitle instead of a list.
        if (disputes.isEmpty()) {
            val painter = if (selectedTab == DisputeHeaderTabType.ACTIVE) {
                painterResource(OrderDrawables.empty_active_disputes.value)
            } else {
                painterResource(OrderDrawables.empty_closed_disputes.value)
            }
            val title = if (selectedTab == DisputeHeaderTabType.ACTIVE) {
                stringResource(OrderStrings.empty_active_disputes_title.value)
            } else {
                stringResource(OrderStrings.empty_closed_disputes_title.value)
            }
            val subtitle = if (selectedTab == DisputeHeaderTabType.ACTIVE) {
                stringResource(OrderStrings.empty_active_disputes_subtitle.value)
            } else {
                stringResource(OrderStrings.empty_closed_disputes_subtitle.value)
            }
            PBErrorCard(
                painter,
                title,
                subtitle,
                Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(top = PincodeBusinessThemeV2.spacing.medium),
                state = if (selectedTab == DisputeHeaderTabType.ACTIVE) activeListState else closedListState
            ) {
                items(disputes) { item ->
                    val onItemClick = remember(onClick, item) { DisputeItemClickAction(onClick, item) }
                    DisputeGist(Modifier, item, onItemClick)
                }
            }
        }
    }
}
