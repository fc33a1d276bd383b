/*
 * Reads spacing from the composition, builds a padded clickable modifier, and draws a back icon of
 * size 24 that forwards taps to the actions' back-press handler; nothing is composed when the flag
 * is false.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import org.jetbrains.compose.resources.painterResource

/** Optional leading icon of the order home screen header, shown only when [showBackButton] is set. */
@Composable
fun OrderHomeScreenHeaderLambda(
    showBackButton: Boolean,
    actions: OrderHomeScreenActions,
) {
    if (showBackButton) {
        val spacing = com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing.current
        // Padding comes before clickable, so the start gap lies outside the touch area and is not
        // tappable.
        val modifier =
            Modifier
                .padding(start = spacing.medium)
                .clickable { actions.onBackPress() }
        PBIcon(
            painter = painterResource(ServiceRegistry.backIcon.value),
            modifier = modifier,
            tint = Color.Unspecified,
            size = 24,
        )
    }
}
