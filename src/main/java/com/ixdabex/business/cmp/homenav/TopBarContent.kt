/*
 * Draws the home top app bar only when the bar is enabled and HOME is the active nav item; in
 * every other case it draws nothing. The bar shows the name and phone number. Its leading button
 * opens the drawer in the given coroutine scope. Its main and action clicks each build a new
 * action from drawerActions and the value 0.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.designsystem.atom.appbar.FCAppBar
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TopBarContent(
    shouldShowAppBar: Boolean,
    activeNavItem: NavItem?,
    uiModel: HomeScreenFeatureFlags,
    name: String,
    phoneNumber: String,
    scope: CoroutineScope,
    drawerState: DrawerState,
    drawerActions: HomeDrawerActions
) {
    // A null activeNavItem fails this check, so no bar is drawn.
    if (shouldShowAppBar && activeNavItem == NavItem.HOME) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FCAppBar(
                title = name,
                subtitle = phoneNumber,
                modifier = Modifier.background(PincodeBusinessThemeV2.colors.color01, shape = RectangleShape),
                isShowTracking = uiModel.isHelpVisible,
                onLeadingClick = {
                    scope.launch {
                        // DrawerState.open suspends while the drawer animates, so it runs inside
                        // scope.launch and not straight in the click callback.
                        drawerState.open()
                    }
                },
                onClick = { HomeNavClickAction(drawerActions, 0).invoke() },
                onActionClick = { HomeNavDrawerAction(drawerActions, 0).invoke() }
            )
        }
    }
}
