/*
 * Profile click handler, usable as a () -> Unit.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileClickLauncher(
    val scope: CoroutineScope,
    val actions: HomeDrawerActions,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The drawer is closed first, and onProfileClick follows in the same coroutine once
            // closeDrawer returns.
            actions.closeDrawer()
            actions.onProfileClick()
        }
    }
}
