package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.OrderCameraScreen
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel

/**
 * Content for the order camera destination, holding the view model, controller and order id
 * captured when it was built.
 */
class OrderCameraComposable(
    val viewModel: OrderCameraScreenViewModel,
    val navController: NavController,
    val orderId: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows it;
        // otherwise the screen is emitted again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1636952867, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:148)"
                )
            }
            OrderCameraScreen(
                viewModel,
                navController,
                orderId,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
