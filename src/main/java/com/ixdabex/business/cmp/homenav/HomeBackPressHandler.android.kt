/*
 * Sends the system back press on the home screen to HomeBackPressAction, along with the drawer
 * state, the scope and the hosting activity.
 */
package com.ixdabex.business.cmp.homenav

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun HomeBackPressHandler(
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    // The cast throws if the composition's context is not an Activity.
    val context = LocalContext.current as Activity
    BackHandler {
        HomeBackPressAction(drawerState, scope, context).invoke()
    }
}
