package com.ixdabex.business.home.compose.ui.component

import com.ixdabex.business.home.cmp.ui.component.closeDrawerThenPrinterSettings

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A function object that closes the drawer, then opens printer settings, in the given scope.
 */
class PrinterSettingsDrawerAction(
    val scope: CoroutineScope,
    val actions: HomeDrawerActions,
) : () -> Unit {
    /**
     * Returns at once; the launched work ends if the scope is cancelled.
     */
    override fun invoke() {
        scope.launch {
            closeDrawerThenPrinterSettings(actions)
        }
    }
}
