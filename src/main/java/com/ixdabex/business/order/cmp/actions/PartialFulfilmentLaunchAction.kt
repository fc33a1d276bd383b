/*
 * A no-argument callback that pops the navigation back stack inside a coroutine launched on the
 * given scope.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PartialFulfilmentLaunchAction(
    val scope: CoroutineScope,
    val navController: NavController
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            navController.popBackStack()
        }
    }
}
