/*
 * Adapts the home drawer's navigation content for use inside a NavigationRail by forwarding every
 * argument to HomeScreenNavigationDrawerContent.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import com.ixdabex.business.home.compose.ui.component.HomeScreenNavigationDrawerContent
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a ColumnScope receiver lambda because NavigationRail expects that type for its content.
 * On the way, isExpanded becomes showStoreSettings and uiModel becomes featureFlags.
 */
@Composable
internal fun NavigationRailContentLambda(
    title: String,
    subtitle: String,
    uiModel: HomeScreenFeatureFlags,
    actions: HomeDrawerActions,
    isExpanded: Boolean,
    navItem: NavItem,
    scope: CoroutineScope
): @Composable ColumnScope.() -> Unit = {
    HomeScreenNavigationDrawerContent(
        title = title,
        subtitle = subtitle,
        featureFlags = uiModel,
        actions = actions,
        showStoreSettings = isExpanded,
        selectedNavItem = navItem,
        scope = scope
    )
}
