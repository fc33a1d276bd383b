/*
 * Lays out the loaded order home in a Scaffold. The top bar and the body share two MutableStates,
 * the selected tab index and the re-sync dialog flag, so a change made in the header recomposes
 * the body. The state's re-sync flag is passed to the body as its showTabs argument.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.model.enum_.HomeScreenTabType
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.cmp.model.ui.OrderListingDisplayData
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel

/**
 * The loaded order home: the header with its tabs on top, the selected tab's orders or history
 * below. The selected tab follows the state's selectedTab; the re-sync dialog starts hidden.
 */
@Composable
internal fun OrderHomeSuccessScreen(
    homeScreenStateValue: HomeScreenState.Success,
    actions: OrderHomeScreenActions,
    orders: List<OrderItem>,
    tabCounts: Map<OrderHeaderTabType, OrderListingDisplayData>,
    tabs: List<TabData>,
    isLoading: Boolean,
    controller: NavController,
    model: OrderHomeScreenViewModel,
) {
    // Keyed on selectedTab: HISTORY maps to index 1 and every other tab maps to 0. A new
    // selectedTab in the state resets the index and discards a tab picked in the header; otherwise
    // that pick survives recomposition.
    val selectedTab = remember(homeScreenStateValue.selectedTab) {
        mutableStateOf(if (homeScreenStateValue.selectedTab == HomeScreenTabType.HISTORY) 1 else 0)
    }
    val showDialog = remember { mutableStateOf(false) }
    val reSyncEnabled = homeScreenStateValue.isOrdersReSyncEnabled
    Scaffold(
        topBar = { OrderHomeSuccessTopBar(homeScreenStateValue, actions, tabs, true, selectedTab, showDialog) },
    ) { padding ->
        OrderHomeSuccessBody(
            isLoading, actions, homeScreenStateValue, orders, controller, model, reSyncEnabled, tabCounts, selectedTab, showDialog,
        )(padding)
    }
}
