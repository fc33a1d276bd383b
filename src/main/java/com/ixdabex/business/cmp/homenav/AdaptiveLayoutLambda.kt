/*
 * Builds the home screen's top-level layout as a composable lambda: a Row that, on wide layouts,
 * puts a 240dp NavigationRail on the left and the caller's content in an inset, rounded panel
 * beside it, and on narrow layouts shows only the content. The rail's column comes from
 * NavigationRailContentLambda, which receives the drawer-related arguments unchanged.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.cornerRadius
import com.ixdabex.business.designsystem.theme.spacing
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import kotlinx.coroutines.CoroutineScope

/**
 * Calling this lays nothing out; it captures its arguments and returns a lambda, so the Row is
 * built only when the caller invokes the result inside a composition.
 */
@Composable
internal fun AdaptiveLayoutLambda(
    isWideLayout: Boolean,
    title: String,
    subtitle: String,
    uiModel: HomeScreenFeatureFlags,
    actions: HomeDrawerActions,
    isExpanded: Boolean,
    navItem: NavItem,
    scope: CoroutineScope,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxSize()) {
        // When isWideLayout is false the rail is left out entirely and the Row holds only the
        // content Box.
        if (isWideLayout) {
            // The rail has a fixed width and a square color03 background, and the panel is placed
            // directly after it in the Row.
            NavigationRail(
                modifier = Modifier
                    .width(240.dp)
                    .background(PincodeBusinessThemeV2.colors.color03, shape = RectangleShape),
                content = NavigationRailContentLambda(
                    title = title,
                    subtitle = subtitle,
                    uiModel = uiModel,
                    actions = actions,
                    isExpanded = isExpanded,
                    navItem = navItem,
                    scope = scope
                )
            )
        }
        // On wide layouts the content sits in a padded, rounded panel beside the rail
        Box(modifier = if (isWideLayout) Modifier
            .padding(
                start = 0.dp,
                top = spacing.contentPadding,
                end = spacing.contentPadding,
                bottom = spacing.contentPadding
            )
            .clip(RoundedCornerShape(cornerRadius.contentPanel))
        else Modifier) {
            // Padding is applied before the clip, so the corners are rounded on the inset panel
            // and not at the outer edge. The start inset is zero because the rail already sits on
            // that side.
            content()
        }
    }
}
