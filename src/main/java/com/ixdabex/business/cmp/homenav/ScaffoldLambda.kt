/*
 * Builds, as a lambda, the Material3 Scaffold that serves as the drawer's body. TopBarContent
 * fills the top bar slot, and the caller's content goes through ScaffoldContentLambda so it is
 * offset below that bar. The Scaffold is painted with the theme's color01 on a rectangular shape.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.background
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are renamed on the way to TopBarContent: title becomes name, subtitle becomes
 * phoneNumber and actions becomes drawerActions. drawerState is passed on as well;
 * NavigationDrawerLambda supplies the same instance it gives its ModalNavigationDrawer.
 */
@Composable
internal fun ScaffoldLambda(
    showAppBar: Boolean,
    navItem: NavItem,
    uiModel: HomeScreenFeatureFlags,
    title: String,
    subtitle: String,
    scope: CoroutineScope,
    drawerState: DrawerState,
    actions: HomeDrawerActions,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Scaffold(
        modifier =
            Modifier
                .background(PincodeBusinessThemeV2.colors.color01, shape = RectangleShape),
        topBar =
            {
                TopBarContent(
                    shouldShowAppBar = showAppBar,
                    activeNavItem = navItem,
                    uiModel = uiModel,
                    name = title,
                    phoneNumber = subtitle,
                    scope = scope,
                    drawerState = drawerState,
                    drawerActions = actions,
                )
            },
        content =
            ScaffoldContentLambda(
                onContent = content
            )
    )
}
