/*
 * Forwards a dispute list view model, controller and history flag to the list screen. The customer
 * complaints destination builds one of these inside its navigation wrapper and invokes it at once.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputesListScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel

class DisputesListComposable(
    val viewModel: DisputeListScreenViewModel,
    val navController: NavController,
    val showHistory: Boolean
) {
    @Composable
    operator fun invoke() {
        // When the route carried no showHistory argument, the flag arrives here as true because of
        // the complaints destination's fallback.
        DisputesListScreen(
            viewModel,
            navController,
            showHistory
        )
    }
}
