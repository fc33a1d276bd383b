/*
 * Captures the arguments of DisputeResolutionLogViewKt.DisputeResolutionLogView, namely a
 * modifier, a resolution log entry and a click callback. It calls that composable again with them
 * when invoked with a Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionLogDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeStatusContent implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onClick;
    public final DisputeResolutionLogDisplayData $status;

    /**
     * The click callback is a Function1 handed to DisputeResolutionLogView. What it receives is
     * decided there, not in this class.
     */
    public DisputeStatusContent(androidx.compose.ui.Modifier modifier, DisputeResolutionLogDisplayData status, Function1 onClick, int changed) {
        this.$modifier = modifier;
        this.$status = status;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Flags are the captured $$changed with bit 0 set, so 2 becomes 3, then passed through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DisputeResolutionLogDisplayData status = this.$status;
        Function1 onClick = this.$onClick;
        DisputeResolutionLogViewKt.DisputeResolutionLogView(this.$modifier, status, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
