package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchNavigationAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavController
) : () -> Unit {

    /**
     * Every call starts a new coroutine, so navigation runs later on coroutineScope.
     */
    override fun invoke() {
        coroutineScope.launch {
            navController.popBackStack()
        }
    }

}
