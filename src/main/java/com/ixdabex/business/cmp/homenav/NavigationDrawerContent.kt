/*
 * Draws the home screen's modal navigation drawer. It sizes the sheet from the given width, styles
 * it with the app theme, and passes the rest of the parameters to
 * HomeScreenNavigationDrawerContent.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import com.ixdabex.business.home.compose.ui.component.HomeScreenNavigationDrawerContent
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun NavigationDrawerContent(
    width: Float,
    title: String,
    subtitle: String,
    uiModel: HomeScreenFeatureFlags,
    actions: HomeDrawerActions,
    selected: Boolean,
    navItem: NavItem,
    scope: CoroutineScope
) {
    ModalDrawerSheet(
        modifier = Modifier
            .width((width).div(4).times(3).dp),
        drawerShape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
        drawerContainerColor = PincodeBusinessThemeV2.colors.color12,
        drawerContentColor = PincodeBusinessThemeV2.colors.color08,
        drawerTonalElevation = PincodeBusinessThemeV2.spacing.large
    ) {
        // The selected flag turns on the store settings section. Any other setting (title, flags,
        // actions, nav item, scope) is passed through unchanged.
        HomeScreenNavigationDrawerContent(
            title = title,
            subtitle = subtitle,
            featureFlags = uiModel,
            actions = actions,
            showStoreSettings = selected,
            selectedNavItem = navItem,
            scope = scope
        )
    }
}
