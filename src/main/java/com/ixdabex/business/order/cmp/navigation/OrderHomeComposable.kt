package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.OrderHomeScreen
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel

/**
 * Content for the order home screen; selectedIndex and pageSize are passed through unchanged.
 */
class OrderHomeComposable(
    val navController: NavController,
    val viewModel: OrderHomeScreenViewModel,
    val selectedIndex: Int,
    val pageSize: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The screen is skipped only when the low two bits of changed equal 2 and the composer
        // allows it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1237280551, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:75)"
                )
            }
            OrderHomeScreen(
                navController,
                viewModel,
                selectedIndex,
                pageSize,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
