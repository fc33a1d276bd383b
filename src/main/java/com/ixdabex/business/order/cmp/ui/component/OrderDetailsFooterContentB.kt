/*
 * Wraps the footer's stored arguments as a slot body that draws OrderDetailsActionBar.layoutB.
 * invoke reads the fields set at construction each time it runs, so changed values need a new
 * instance. The guarded trace start and end bracket the draw.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData

/**
 * Holds every footer argument and forwards them unchanged to OrderDetailsActionBar.layoutB. It
 * matches OrderDetailsFooterContentA except for layoutB and the trace key.
 */
internal class OrderDetailsFooterContentB(
    val details: OrderDetailsViewData,
    val isExpanded: Boolean,
    val isVisible: Boolean,
    val modifier: Modifier,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val actions: OrderActions,
    val showDivider: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changed and the composer decide the skip. For example, changed = 6 gives 2 in the
        // low bits and may skip, while 7 gives 3 and draws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1545019728, changed, -1, "com.ixdabex.business.order.cmp.ui.component.OrderDetailsFooter.<anonymous> (OrderDetailsFooter.kt:75)")
            }
            (@Composable { OrderDetailsActionBar.layoutB(
                details = details,
                isExpanded = isExpanded,
                isVisible = isVisible,
                modifier = modifier,
                isLoading = isLoading,
                enabled = isEnabled,
                actions = actions,
                showDivider = showDivider,
            ) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
