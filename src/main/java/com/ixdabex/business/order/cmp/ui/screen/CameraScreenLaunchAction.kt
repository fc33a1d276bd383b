/*
 * When invoked, this click handler starts a coroutine in the supplied scope that asks the view
 * model to go to the camera screen with the stored order details and navigation controller.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CameraScreenLaunchAction(
    private val scope: CoroutineScope,
    private val viewModel: OrderCameraScreenViewModel,
    private val orderDetails: OrderDetailsViewData,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // invoke returns as soon as the job starts, so the navigation runs later inside the scope.
        scope.launch {
            viewModel.goToCameraScreen(
                orderDetails,
                navController
            )
        }
    }
}
