/*
 * Binds the dispute details destination: the constructor captures the view model, controller,
 * order id and reason, and invoke hands them unchanged to the details screen.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeDetailsScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel

class DisputeDetailsComposable(
    val viewModel: DisputeDetailsScreenViewModel,
    val navController: NavController,
    val orderId: String,
    val reason: String
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match the screen's parameter list.
        DisputeDetailsScreen(
            viewModel,
            navController,
            orderId,
            reason
        )
    }
}
