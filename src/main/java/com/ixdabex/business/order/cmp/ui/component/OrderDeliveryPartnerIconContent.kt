/*
 * Draws the delivery partner card's icon at size 36 from the painter resource held in
 * ServiceRegistry.deliveryPersonImage. It passes a content description and Color.Unspecified as
 * tint, where the invoice and bill icons pass color26. invoke skips the group or runs the draw
 * between guarded trace calls, and orderDeliveryPartnerIconLambda wraps the companion's shared
 * instance.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import org.jetbrains.compose.resources.painterResource

internal class OrderDeliveryPartnerIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body has no parameters of its own, so changed alone decides. A value of 2 in the low
        // bits plus a skipping composer skips, while 3 always draws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(460998460, changed, -1, "com.ixdabex.business.order.cmp.ui.component.ComposableSingletons\$OrderDeliveryPartnerCardKt.lambda-1.<anonymous> (OrderDeliveryPartnerCard.kt:44)")
            }
            // The size of 36 matches the invoice and bill card icons.
            // A composable lambda compiles to this same (Composer, Int) shape, so it runs through the composer here.
            (@Composable { PBIcon(painter = painterResource(ServiceRegistry.deliveryPersonImage.value), contentDescription = "delivery person image preview", tint = Color.Unspecified, size = 36) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        val instance = OrderDeliveryPartnerIconContent()
    }
}
