/*
 * Hands the no-resolution flow screen its controller and view model. Unlike the per-dispute
 * variant, it captures no ids or reason, so the flow screen receives none.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeNoResolutionFlowScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

class DisputeNoResolutionComposable(
    val navController: NavController,
    val viewModel: DisputeNoResolutionViewModel
) {
    @Composable
    operator fun invoke() {
        DisputeNoResolutionFlowScreen(
            navController,
            viewModel
        )
    }
}
