package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputesListScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel

/**
 * Content for the disputes list, passing the showHistory flag it was built with straight to the
 * screen.
 */
class DisputesListComposable(
    val viewModel: DisputeListScreenViewModel,
    val navController: NavController,
    val showHistory: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the low two bits of changed equal 2 and the composer allows skipping;
        // any other flags rerun it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -898491722, changed, -1,
                    "com.ixdabex.business.order.cmp.navigation.orderGraph.<anonymous>.<anonymous>.<anonymous> (OrderGraph.kt:226)"
                )
            }
            DisputesListScreen(
                viewModel,
                navController,
                showHistory,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
