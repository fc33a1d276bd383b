/*
 * Renders the history tab of the order home screen as a single lazy list. The list holds a pinned
 * header with the history sub-tabs, per-tab live counts and an optional refresh banner, then a
 * loading or empty-state row, the paged order rows, and a trailing loader while Paging appends
 * more. The caller supplies the screen state and a map of per-tab data, and the selected tab
 * decides whose paging flow is collected. Tab clicks and refresh taps go back through actions,
 * while row actions are built from the view model and nav controller.
 */
@file:JvmName("OrderHistoryScreenKt")
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import app.cash.paging.compose.collectAsLazyPagingItems
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.empty_orders
import com.ixdabex.business.order.provider.empty_orders_subtitle
import com.ixdabex.business.order.provider.empty_orders_title
import com.ixdabex.business.order.provider.ic_order_history_banner
import com.ixdabex.business.order.provider.order_history_banner
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.actions.rememberOrderListActions
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeLoading
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.cmp.model.ui.OrderListingDisplayData
import com.ixdabex.business.order.cmp.ui.component.OrdersHeader
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * History tab content:
 * - Lazy list with a sticky header holding the sub-tabs row
 * - Loading & empty states
 * - Loading row while further pages are appended via Paging
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OrderHistoryScreen(
    state: HomeScreenState.Success,
    orderHistoryData: Map<OrderHeaderTabType, OrderListingDisplayData>,
    actions: OrderHomeScreenActions,
    navController: NavController,
    orderHomeScreenViewModel: OrderHomeScreenViewModel
) {
    val orderListActions = rememberOrderListActions(
        orderHomeScreenViewModel, navController
    )
    // Remembered per selected tab and per map instance. If the map has no entry for the selected
    // tab, a default OrderListingDisplayData() is used so the list still builds.
    val selected = state.selectedHistoryTab
    val historyData = remember(selected, orderHistoryData) {
        orderHistoryData[selected] ?: OrderListingDisplayData()
    }
    // Because historyData changes when the tab changes, switching tabs switches which paging flow
    // is collected and shown.
    val lazyPagingItems = historyData.orders.collectAsLazyPagingItems()
    // Every tab in the map gets a State of its live count, starting at 0. A tab whose
    // liveOrdersCount is null gets a fixed mutableStateOf(0) instead.
    val liveCounts = orderHistoryData.keys.associateWith { tab ->
        orderHistoryData[tab]?.liveOrdersCount?.collectAsState(initial = 0) ?: mutableStateOf(0)
    }
    // Reading each State's value inside derivedStateOf makes the map update when any tab's count
    // emits. For example, with tabs A and B, if A's flow emits 3, the header receives {A=3, B=0}.
    val liveOrdersCounts = remember { derivedStateOf { liveCounts.mapValues { it.value.value } } }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.background)
    ) {
        // stickyHeader needs the ExperimentalFoundationApi opt-in and keeps the tabs pinned while
        // rows scroll. The opaque background stops rows from showing through underneath.
        stickyHeader {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background)
            ) {
                Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small))
                OrdersHeader(state.historyTabs, state.selectedHistoryTab, actions.onHistoryTabClick, liveOrdersCounts.value)
                // The banner appears only when the selected tab's data asks for it. Tapping its
                // icon requests a refresh of the currently selected history tab.
                if (historyData.shouldShowRefreshOrderButton) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(PincodeBusinessThemeV2.colors.surface)
                            .padding(PincodeBusinessThemeV2.spacing.medium),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        PBText(
                            text = stringResource(Res.string.order_history_banner),
                            style = PincodeBusinessThemeV2.typography.body
                        )
                        PBIcon(
                            painter = painterResource(Res.drawable.ic_order_history_banner),
                            modifier = Modifier.clickable { actions.onRefreshOrders(state.selectedHistoryTab) }
                        )
                    }
                }
            }
        }

        item {
            // This when has no else branch, so the row is empty when nothing is refreshing and
            // items exist. Refreshing takes precedence, so a refresh with zero items shows the
            // loader rather than the empty card.
            when {
                historyData.isRefreshing -> GenericDisputeLoading()
                // The empty card shows whenever the paged list holds zero items and no refresh is
                // flagged, which also covers the moment before the first page arrives.
                lazyPagingItems.itemCount == 0 -> PBErrorCard(
                    icon = painterResource(Res.drawable.empty_orders),
                    title = stringResource(Res.string.empty_orders_title),
                    subTitle = stringResource(Res.string.empty_orders_subtitle),
                    modifier = Modifier,
                    iconSize = 152.dp,
                )
            }
        }

        // Creates one lazy slot per currently loaded item. For each row, a new
        // PaginatedOrdersItemContent is built and its invoke runs with that row's index.
        items(lazyPagingItems.itemCount) { index -> with(PaginatedOrdersItemContent(lazyPagingItems, orderListActions)) { invoke(index) } }

        item {
            // The trailing loader appears only while an append is loading. Error and not-loading
            // append states render nothing here.
            when (val appendState = lazyPagingItems.loadState.append) {
                is LoadState.Loading -> GenericDisputeLoading()
                else -> {}
            }
        }
    }
}
