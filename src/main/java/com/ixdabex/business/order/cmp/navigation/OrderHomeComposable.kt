/*
 * Module-internal wrapper that keeps the controller, home view model, selected index and page
 * size, then forwards them untouched to the home screen on invoke. No value is checked here.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.OrderHomeScreen
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel

internal class OrderHomeComposable(
    val navController: NavController,
    val viewModel: OrderHomeScreenViewModel,
    val selectedIndex: Int,
    val pageSize: Int
) {
    @Composable
    operator fun invoke() {
        OrderHomeScreen(
            navController,
            viewModel,
            selectedIndex,
            pageSize
        )
    }
}
