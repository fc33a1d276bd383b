/*
 * Checkout click handler, usable as a () -> Unit.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutClickLauncher(
    val scope: CoroutineScope,
    val actions: HomeDrawerActions,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // onCheckoutClick runs only after closeDrawer returns, and not at all if closeDrawer
            // throws.
            actions.closeDrawer()
            actions.onCheckoutClick()
        }
    }
}
