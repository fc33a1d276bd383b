/*
 * Wraps the home content in a Material3 ModalNavigationDrawer whose body is the Scaffold built by
 * ScaffoldLambda, so the drawer panel, the top bar and the content share one DrawerState and one
 * CoroutineScope. The drawer panel is drawn by NavigationDrawerContent at drawerWidth.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope

/**
 * Swipe gestures are on only when isExpanded is true and navItem is NavItem.HOME; for example, an
 * expanded layout on any other item turns swiping off, while drawerState still controls the
 * drawer. The drawer panel's selected flag receives showAppBar, whereas the scaffold's showAppBar
 * receives isExpanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NavigationDrawerLambda(
    isExpanded: Boolean,
    navItem: NavItem,
    drawerState: DrawerState,
    drawerWidth: Float,
    title: String,
    subtitle: String,
    uiModel: HomeScreenFeatureFlags,
    actions: HomeDrawerActions,
    showAppBar: Boolean,
    scope: CoroutineScope,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    ModalNavigationDrawer(
        drawerContent = {
            NavigationDrawerContent(
                width = drawerWidth, title = title, subtitle = subtitle, uiModel = uiModel, actions = actions,
                selected = showAppBar, navItem = navItem, scope = scope
            )
        },
        modifier = Modifier.fillMaxWidth(),
        drawerState = drawerState,
        gesturesEnabled = isExpanded && navItem == NavItem.HOME,
        content =
            ScaffoldLambda(
                showAppBar = isExpanded,
                navItem = navItem,
                uiModel = uiModel,
                title = title,
                subtitle = subtitle,
                scope = scope,
                drawerState = drawerState,
                actions = actions,
                content = content
            )
    )
}
