/*
 * Chooses between a drawer layout and a compact layout for the home screen through
 * AdaptiveViewWrapper. Both layouts get the same title, subtitle, actions, feature flags, selected
 * item, scope and content. Callers supply all state, including the drawer state and the selection.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AdaptiveNavigationScreen(
    modifier: Modifier,
    drawerState: DrawerState,
    title: String,
    subtitle: String,
    actions: HomeDrawerActions,
    featureFlags: HomeScreenFeatureFlags,
    showHomeItem: Boolean,
    scope: CoroutineScope,
    expanded: Boolean,
    selectedNavItem: NavItem,
    controller: NavController?,
    content: @Composable () -> Unit,
) {
    // Screen dimensions are read on each composition, and their width becomes the drawer width in
    // the expanded branch.
    val dimens = getScreenDimensions()
    Box(modifier = modifier) {
        // Each builder returns a composable lambda that the trailing () invokes at once. Only the
        // expanded branch receives drawerState. The two flags map differently: expanded goes to
        // isExpanded here but to isWideLayout in the compact branch, and showHomeItem goes to
        // showAppBar here but to isExpanded there.
        AdaptiveViewWrapper(
            expandedView = {
                NavigationDrawerLambda(
                    isExpanded = expanded,
                    navItem = selectedNavItem,
                    drawerState = drawerState,
                    drawerWidth = dimens.width,
                    title = title,
                    subtitle = subtitle,
                    actions = actions,
                    uiModel = featureFlags,
                    showAppBar = showHomeItem,
                    scope = scope,
                    content = content,
                )()
            },
            compactView = {
                AdaptiveLayoutLambda(
                    isWideLayout = expanded,
                    navItem = selectedNavItem,
                    title = title,
                    subtitle = subtitle,
                    actions = actions,
                    uiModel = featureFlags,
                    isExpanded = showHomeItem,
                    scope = scope,
                    content = content,
                )()
            },
        )
    }
}
