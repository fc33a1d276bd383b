/*
 * Draws the invoice card's icon at size 36, tinted with theme color26, from the painter resource
 * returned by s0.c(). invoke either skips the whole group or runs the draw between a trace start
 * and a trace end, and invoiceNoCardIconLambda wraps the companion's shared instance.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.android.gms.measurement.internal.s0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

internal class InvoiceNoCardIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // It skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 6 gives 6 and 3 = 2, so the group may skip, while changed = 3 gives 3
        // and always draws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(73752497, changed, -1, "com.ixdabex.business.order.cmp.ui.component.ComposableSingletons\$InvoiceNoCardKt.lambda-1.<anonymous> (InvoiceNoCard.kt:75)")
            }
            // A composable lambda compiles to this same (Composer, Int) shape, so it runs through the composer here.
            (@Composable { PBIcon(painter = painterResource(s0.c()), tint = PincodeBusinessThemeV2.colors.color26, size = 36) } as (Composer, Int) -> Unit)(composer, 0)
            // This check is separate from the start check so that an end is emitted only when
            // tracing is on, and so pairs with the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        val instance = InvoiceNoCardIconContent()
    }
}
