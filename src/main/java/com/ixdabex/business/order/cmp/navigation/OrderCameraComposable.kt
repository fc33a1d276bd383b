/*
 * Captures a camera screen view model, controller and order id. Invoke passes the three
 * positionally to the camera screen and reads no navigation arguments itself.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.OrderCameraScreen
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel

class OrderCameraComposable(
    val viewModel: OrderCameraScreenViewModel,
    val navController: NavController,
    val orderId: String
) {
    @Composable
    operator fun invoke() {
        OrderCameraScreen(
            viewModel,
            navController,
            orderId
        )
    }
}
