/*
 * Shows the order home screen from an OrderHomeScreenViewModel. It collects the view model's state
 * flows and, on the first Success state, applies the tab indexes it was given. It then renders
 * either the success content or a loading shimmer. A non-null value from toastMessage sends the
 * user to that order's details route. rememberHomePageActions builds the actions once per view
 * model and passes them to both screens, so taps go back into view model methods or NavController
 * calls.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.OrderModules
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.disputes.ui.screen.ScreenActionHandler
import com.ixdabex.business.order.cmp.model.enum_.HomeScreenTabType
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState as HomeScreenUIState
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.ui.shimmer.HomeScreenShimmer
import com.ixdabex.business.order.cmp.util.ResumeOrderSyncEffect
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun OrderHomeScreen(
    navController: NavController,
    orderHomeScreenViewModel: OrderHomeScreenViewModel,
    tabIndex: Int,
    orderTabIndex: Int,
) {

    val homeScreenState by orderHomeScreenViewModel.listState.collectAsState()
    val orders by orderHomeScreenViewModel.ordersState.collectAsState()
    val tabCounts by orderHomeScreenViewModel.tabCounts.collectAsState()
    val isLoading by orderHomeScreenViewModel.loading.collectAsState()
    // Although it comes from toastMessage, this value is used as an order id: the effect below
    // navigates whenever it is non-null.
    val orderId by orderHomeScreenViewModel.toastMessage.collectAsState()
    val isRefreshing by orderHomeScreenViewModel.isRefreshing.collectAsState()

    // Applies the requested tabs only once, the first time loaded data is available
    LaunchedEffect(homeScreenState is HomeScreenUIState.Success) {
        // The reSyncing flag is set once the tabs are applied, so returning to this screen keeps
        // the tabs the user picked. The check runs again when the state first becomes Success.
        if (!orderHomeScreenViewModel.reSyncing.value) {
            // The effect also runs while the key is false, such as on a first Loading state, so
            // this check keeps the cast below from failing.
            if (orderHomeScreenViewModel.listState.value is HomeScreenUIState.Success) {
                // tabIndex 1 selects HISTORY and any other value selects ORDERS. orderTabIndex
                // indexes OrderHeaderTabType.entries directly and throws if it is out of range;
                // for example, tabIndex 1 and orderTabIndex 0 give HISTORY with the first header
                // entry.
                orderHomeScreenViewModel.mutableListState.value =
                    (orderHomeScreenViewModel.listState.value as HomeScreenUIState.Success).copy(
                        selectedOrderTab = OrderHeaderTabType.entries[orderTabIndex],
                        selectedTab = if (tabIndex == 1) HomeScreenTabType.HISTORY else HomeScreenTabType.ORDERS,
                    )
                orderHomeScreenViewModel.reSyncing.value = true
            }
        }
    }

    // Keyed on the value, so each distinct id navigates once; the same id emitted again does not
    // restart the effect. An id of "42" gives the route "order/order_details/42".
    LaunchedEffect(key1 = orderId) {
        orderId?.let { orderIdValue ->
            navController.navigate("order/order_details/{orderId}".replace("{orderId}", orderIdValue))
        }
    }

    ResumeOrderSyncEffect { orderHomeScreenViewModel.resumeOrderSync() }

    val actions: OrderHomeScreenActions = rememberHomePageActions(orderHomeScreenViewModel, navController)

    // These tab indexes, 0 and 1, match the tabIndex mapping used above, where 1 means HISTORY.
    val tabs = listOf(
        TabData(
            tabName = stringResource(LazyServiceRegistry.ordersTabTitle.value),
            tabIndex = 0,
            icon = painterResource(OrderModules.ordersTabIcon.value)
        ),
        TabData(
            tabName = stringResource(LazyServiceRegistry.historyTabTitle.value),
            tabIndex = 1,
            icon = painterResource(OrderModules.historyTabIcon.value)
        )
    )

    // States other than Success and Loading render nothing.
    when (homeScreenState) {
        is HomeScreenUIState.Success -> {
            // homeScreenState is a delegated property, so Kotlin cannot smart-cast it and an
            // explicit cast is needed.
            val state = homeScreenState as HomeScreenUIState.Success
            OrderHomeSuccessScreen(
                homeScreenStateValue = state,
                actions = actions,
                orders = orders,
                tabCounts = tabCounts,
                tabs = tabs,
                isLoading = isLoading,
                controller = navController,
                model = orderHomeScreenViewModel,
            )
        }

        is HomeScreenUIState.Loading -> {
            HomeScreenShimmer(onBackClick = actions.onBackPress)
        }

        else -> Unit
    }
}

@Composable
private fun rememberHomePageActions(
    orderHomeScreenViewModel: OrderHomeScreenViewModel,
    navController: NavController,
): OrderHomeScreenActions {
    // Keyed only on the view model, so if navController changes, the callbacks still use the
    // controller captured on first composition.
    return remember(orderHomeScreenViewModel) {
        OrderHomeScreenActions(
            onOrderTabClick = orderHomeScreenViewModel::setSelectedOrderTab,
            onViewAllOrdersClick = ScreenActionHandler(1, orderHomeScreenViewModel, navController)::invoke,
            onHistoryTabClick = orderHomeScreenViewModel::setSelectedHistoryTab,
            onTabSwitch = orderHomeScreenViewModel::setSelectedTab,
            onSearchClick = { navController.navigate(OrderRoute.SearchLanding.route) },
            onBackPress = {
                navController.navigateUp()
            },
            clearAllOrdersData = orderHomeScreenViewModel::clearAllOrdersData,
            showOrdersReSyncDisabledNudge = {},
            sendReSyncButtonClicked = orderHomeScreenViewModel::logReSyncButtonClicked,
            onHelpIconClicked = {},
            onRefreshOrders = orderHomeScreenViewModel::refreshOrders,
        )
    }
}
