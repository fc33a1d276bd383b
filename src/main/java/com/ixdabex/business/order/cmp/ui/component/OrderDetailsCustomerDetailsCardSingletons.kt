/*
 * Holds one shared composable slot that draws the design system's delivery person drawable as a
 * 36-unit icon; the lambda is built once with the object, so every use passes the same instance.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import org.jetbrains.compose.resources.painterResource

internal object OrderDetailsCustomerDetailsCardSingletons {
    /**
     * Color.Unspecified as tint keeps the drawable's own colours instead of recolouring it, and
     * painterResource sits inside the lambda because it must run during composition.
     */
    val deliveryPersonImage: @Composable () -> Unit = {
            PBIcon(

                painter = painterResource(DesignSystemDrawables.deliveryPersonImage.value),
                contentDescription = "delivery person image preview",
                tint = Color.Unspecified,
                size = 36
            )

    }
}
