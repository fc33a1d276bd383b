package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty slot content: emits nothing.
internal class InvoiceNoCardEmptyContent : Function2<Composer, Int, Unit> {
    /**
     * Same skip and trace handling as InvoiceNoCardIconContent. With nothing to emit, the trace pair
     * is the only work done when not skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(358888400, changed, -1, "com.ixdabex.business.order.cmp.ui.component.ComposableSingletons\$InvoiceNoCardKt.lambda-2.<anonymous> (InvoiceNoCard.kt:81)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        val instance = InvoiceNoCardEmptyContent()
    }
}
