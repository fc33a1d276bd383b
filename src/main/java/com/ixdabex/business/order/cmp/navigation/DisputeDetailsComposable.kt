package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.disputeDetailsScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel

/**
 * Content for the dispute details screen, forwarding the order id and reason captured at
 * construction unchanged.
 */
class DisputeDetailsComposable(
    val viewModel: DisputeDetailsScreenViewModel,
    val navController: NavController,
    val orderId: String,
    val reason: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The screen is skipped only when the low two bits of changed equal 2 and the composer
        // allows it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -292716940, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:256)"
                )
            }
            disputeDetailsScreen(
                viewModel,
                navController,
                orderId,
                reason,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
