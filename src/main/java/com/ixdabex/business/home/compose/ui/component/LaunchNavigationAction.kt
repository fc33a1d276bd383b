/*
 * Turns a coroutine scope and drawer actions into a plain () -> Unit; each call launches
 * closeDrawerThenOnStoreAddressClick(action) in that scope and returns at once.
 */
package com.ixdabex.business.home.compose.ui.component

import com.ixdabex.business.home.cmp.ui.component.closeDrawerThenOnStoreAddressClick

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchNavigationAction(
    private val scope: CoroutineScope,
    private val action: HomeDrawerActions
) : () -> Unit {
    override fun invoke() {
        scope.launch { closeDrawerThenOnStoreAddressClick(action) }
    }
}
