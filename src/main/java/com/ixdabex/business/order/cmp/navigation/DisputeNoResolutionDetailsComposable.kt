package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeNoResolutionScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

/**
 * Content for one dispute with no resolution; the order, dispute, reason and resolution strings go
 * to the screen in this order.
 */
class DisputeNoResolutionDetailsComposable(
    val navController: NavController,
    val viewModel: DisputeNoResolutionViewModel,
    val orderId: String,
    val disputeId: String,
    val reason: String,
    val resolution: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    10170451, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:282)"
                )
            }
            DisputeNoResolutionScreen(
                navController,
                viewModel,
                orderId,
                disputeId,
                reason,
                resolution,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
