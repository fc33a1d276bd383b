/*
 * Handler for the orders menu item, as a () -> Unit that launches closeDrawerThenOnOrdersClick in
 * scope and returns without waiting.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrdersMenuItemLauncher(
    val scope: CoroutineScope,
    val actions: HomeDrawerActions,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            closeDrawerThenOnOrdersClick(actions)
        }
    }
}
