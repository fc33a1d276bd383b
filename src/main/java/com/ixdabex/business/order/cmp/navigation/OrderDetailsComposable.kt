/*
 * Order details content: invoke passes the captured controller, view model and order id to the
 * details screen, controller first, which is the reverse of the camera wrapper's order.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.OrderDetailsScreen
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel

class OrderDetailsComposable(
    val navController: NavController,
    val viewModel: OrderDetailsScreenViewModel,
    val orderId: String
) {
    @Composable
    operator fun invoke() {
        OrderDetailsScreen(
            navController,
            viewModel,
            orderId
        )
    }
}
