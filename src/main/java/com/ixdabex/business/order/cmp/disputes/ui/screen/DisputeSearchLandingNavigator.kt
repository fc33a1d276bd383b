/*
 * Handles opening a dispute from the search landing screen. It logs a dispute-open event with the
 * dispute id first, the order id second and the state's enum name, then navigates to the dispute
 * details route built from both ids.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel

class DisputeSearchLandingNavigator(
    private val viewModel : DisputeSearchLandingScreenViewModel,
    private val navController : NavController
) : (String, String, DisputeState) -> Unit{
    override fun invoke(oid: String, did: String, state: DisputeState) {

        viewModel.analytics.trackDisputeOpen(did,oid,state.name)
        navController.navigate(
            "order/dispute_details/{orderId}/{disputeId}"
                .replace("{orderId}", oid)
                .replace("{disputeId}", did)
        )
    }
}
