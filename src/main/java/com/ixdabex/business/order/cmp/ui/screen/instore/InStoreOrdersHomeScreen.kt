/*
 * Builds the in-store orders home from four InStoreOrdersHomeViewModel flows: today's orders and
 * total, the past search results and the selected tab index. A tab switch writes straight into
 * viewModel.selectedTabIndex, and the value collected back from it picks which tab body renders.
 * Navigation to the new-order and search screens goes through an OrderNavigator that wraps the
 * NavController. Back pops the controller directly, and order clicks go to
 * TodayOrderDetailsClickHandler with the Koin-injected OrderScreenContract. renderOrderList is the
 * shared titled-card list, also used by the past sales tab.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.actions.InStoreActions
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrdersHomeScreenHeader
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.OrderNavigator
import com.ixdabex.business.order.provider.OrderStrings
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * In-store orders home: today's sales (count, sum and list) on the first tab, earlier orders on
 * the second. Order clicks open the order details, the create button the new-order screen.
 */
@Composable
fun InStoreOrdersHomeScreen(
    viewModel: InStoreOrdersHomeViewModel,
    navController: NavController,
) {
    val orders by viewModel.orders.collectAsState()
    val total by viewModel.total.collectAsState()
    val pastOrders by viewModel.searchResults.collectAsState()
    val selectedTab by viewModel.selectedTabIndex.collectAsState()
    // Resolved from Koin during composition; only the order click handler uses it.
    val orderScreenContract = koinInject<OrderScreenContract>()
    val navigator = remember(navController) { OrderNavigator(navController) }
    // Keyed on navigator only, so the click handler keeps the viewModel and orderScreenContract
    // from its first creation until navController changes.
    val actions = remember(navigator) {
        InStoreActions(
            onOrderItemClick = TodayOrderDetailsClickHandler(viewModel, orderScreenContract, navController),
            onNewInStoreOrderClick = { navigator.navigateToNewOrder() },
            onTabSwitch = { viewModel.selectedTabIndex.value = it },
            onSearchClick = { navigator.navigateToSearchLanding() },
            onBackPress = { navController.popBackStack() },
        )
    }
    // The indices 0 and 1 match the selectedTab check below; the titles are rebuilt on every
    // composition, not remembered.
    val tabs = listOf(
        TabData(stringResource(LazyServiceRegistry.todaysSalesTitle.value), 0, null),
        TabData(stringResource(OrderStrings.past_orders.value), 1, null),
    )

    Column(modifier = Modifier.fillMaxSize()) {
        InStoreOrdersHomeScreenHeader(tabs, actions, selectedTab, actions.onTabSwitch)
        // Any index other than 0 shows past orders, not just 1.
        if (selectedTab == 0) {
            // The count passed is orders.size, so it is always the length of today's collected
            // list.
            InStoreTodaysSalesTabScreen(orders, actions, orders.size, total)
        } else {
            // The title repeats the second tab's string, and the list gets the theme's large
            // padding.
            renderOrderList(
                title = stringResource(OrderStrings.past_orders.value),
                orders = pastOrders,
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large),
                onOrderItemClick = actions.onOrderItemClick,
            )
        }
    }
}

/**
 * A titled card of orders; a click passes on the order id.
 */
@Composable
internal fun renderOrderList(
    title: String,
    orders: List<InStoreOrderListItemData>,
    modifier: Modifier,
    onOrderItemClick: (String) -> Unit,
) = InStoreOrderListView(title, orders, modifier) { onOrderItemClick(it.orderId) }
