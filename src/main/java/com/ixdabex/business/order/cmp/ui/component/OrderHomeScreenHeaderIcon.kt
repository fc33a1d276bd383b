/*
 * Draws the order home screen's header icon only when visible is true, using the image from
 * ServiceRegistry.headerActionIcon cast to DrawableResource. A tap runs a ResetAction built from
 * the actions and the value 3. That handler is remembered per actions instance, so the same one is
 * reused across recompositions until a different actions object arrives. When visible is false,
 * nothing is emitted and no space is taken.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ResetAction
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderHomeScreenHeaderIcon(visible: Boolean, actions: OrderHomeScreenActions) {
    if (visible) {

        PBIcon(
            painter = painterResource(ServiceRegistry.headerActionIcon.value as DrawableResource),
            modifier = Modifier
                .padding(start = PincodeBusinessThemeV2.spacing.mediumSpace)
                .clickable(onClick = remember(actions) { ResetAction(actions, 3) as () -> Unit }),
            tint = Color.Unspecified,
            size = 24
        )
    }
}
