/*
 * Suspend callable that pops one destination off the NavController back stack.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

internal class PartialFulfilmentPopBack1(private val navController: NavController) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is unused, and the returned Boolean is discarded.
        navController.popBackStack()
    }
}
