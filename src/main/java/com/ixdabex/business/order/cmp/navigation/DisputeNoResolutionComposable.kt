package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeNoResolutionFlowScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

/**
 * Entry content for the no-resolution flow; unlike the details variant, it passes only the
 * controller and view model.
 */
class DisputeNoResolutionComposable(
    val navController: NavController,
    val viewModel: DisputeNoResolutionViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body reruns unless the low two bits of changed equal 2 and the composer reports that
        // it may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    313057842, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:301)"
                )
            }
            DisputeNoResolutionFlowScreen(
                navController,
                viewModel,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
