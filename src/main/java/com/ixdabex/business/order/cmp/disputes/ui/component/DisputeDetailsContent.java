/*
 * Captures the arguments for DisputeLogViewKt.DisputeLogViewItem and calls it again with them when
 * invoked with a Composer, serving as a Compose recomposition block.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeViewLogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputeDetailsContent implements Function2 {
    public final int $$changed;
    public final DisputeViewLogData $disputeItem;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $showDivider;

    public DisputeDetailsContent(androidx.compose.ui.Modifier modifier, boolean showDivider, DisputeViewLogData disputeItem, int changed) {
        this.$modifier = modifier;
        this.$showDivider = showDivider;
        this.$disputeItem = disputeItem;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The captured flags get bit 0 set before updateChangedFlags, so 2 becomes 3. The trailing
        // 0 is a fixed extra int argument to DisputeLogViewItem.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DisputeLogViewKt.DisputeLogViewItem(this.$modifier, this.$showDivider, this.$disputeItem, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
