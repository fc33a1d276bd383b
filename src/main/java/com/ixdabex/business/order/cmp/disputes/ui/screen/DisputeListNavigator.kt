/*
 * Records a dispute-open analytics event through the view model, then navigates to the dispute
 * details route; since the class is a function type, an instance can be passed directly as a click
 * callback.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel

class DisputeListNavigator(
    private val viewModel: DisputeListScreenViewModel,
    private val navController: NavController
) : (String, String, DisputeState) -> Unit {
    override fun invoke(orderId: String, disputeId: String, state: DisputeState) {

        viewModel.analytics.trackDisputeOpen(disputeId, orderId, state.name)
        // For orderId "42" and disputeId "7", the route becomes order/dispute_details/42/7.
        navController.navigate(
            "order/dispute_details/{orderId}/{disputeId}"
                .replace("{orderId}", orderId)
                .replace("{disputeId}", disputeId)
        )
    }
}
