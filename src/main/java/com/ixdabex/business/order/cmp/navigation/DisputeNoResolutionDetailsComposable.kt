package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeNoResolutionScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

/**
 * Content for one dispute with no resolution; the dispute id, resolution type, issue type and order
 * id go to the screen by name.
 */
class DisputeNoResolutionDetailsComposable(
    val navController: NavController,
    val viewModel: DisputeNoResolutionViewModel,
    val orderId: String,
    val disputeId: String,
    val reason: String,
    val resolution: String
) {
    @Composable
    operator fun invoke() {
        DisputeNoResolutionScreen(
            navController,
            viewModel,
            issueId = disputeId,
            disputeNoResolutionType = resolution,
            issueType = reason,
            orderId = orderId
        )
    }
}
