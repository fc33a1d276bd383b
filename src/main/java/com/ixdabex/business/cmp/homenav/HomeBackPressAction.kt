/*
 * Handles back presses as a plain function: it closes an open drawer, and otherwise finishes the
 * activity if there is one.
 */
package com.ixdabex.business.cmp.homenav

import android.app.Activity
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeBackPressAction(
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val activity: Activity?,
) : () -> Unit {
    override fun invoke() {
        if (drawerState.currentValue == DrawerValue.Open) {
            // close() suspends, so it is launched in the given scope, and the activity stays open
            // on this press.
            scope.launch {
                drawerState.close()
            }
        } else {
            activity?.finish()
        }
    }
}
