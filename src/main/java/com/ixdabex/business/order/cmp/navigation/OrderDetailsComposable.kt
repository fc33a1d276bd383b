package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.OrderDetailsScreen
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel

/**
 * Content for the order details destination, built around the controller, view model and order id
 * it was created with.
 */
class OrderDetailsComposable(
    val navController: NavController,
    val viewModel: OrderDetailsScreenViewModel,
    val orderId: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The screen reruns unless the low two bits of changed equal 2 and the composer reports
        // that it may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1031178085, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:191)"
                )
            }
            OrderDetailsScreen(
                navController,
                viewModel,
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
