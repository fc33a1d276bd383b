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

/**
 * Body of orderBillDetailsCardIconLambda. It draws the same icon, tint and size 36 as
 * InvoiceNoCardIconContent, so changing one card's icon leaves the other as it is.
 */
internal class OrderBillDetailsCardIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the caller reports no change and the composer allows it. skipToGroupEnd keeps
        // the group structure intact.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1171936811, changed, -1, "com.ixdabex.business.order.cmp.ui.component.ComposableSingletons\$OrderBillDetailsCardKt.lambda-1.<anonymous> (OrderBillDetailsCard.kt:57)")
            }
            // A composable lambda compiles to this same (Composer, Int) shape, so it runs through the composer here.
            (@Composable { PBIcon(painter = painterResource(s0.c()), tint = PincodeBusinessThemeV2.colors.color26, size = 36) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        val instance = OrderBillDetailsCardIconContent()
    }
}
