/*
 * A no-argument callback that lets the partial fulfilment view model process its pending cancel
 * action, then pops the back stack in a coroutine launched on the given scope.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PartialFulfilmentCompleteAction(
    val viewModel: PartialFulfilmentScreenViewModel,
    val scope: CoroutineScope,
    val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.processPendingActionOnOrderCancel()
        scope.launch {
            navController.popBackStack()
        }
    }
}
