/*
 * Replays DisputeResolutionLogViewKt.DisputeResolutionFooter with the captured modifier whenever
 * it is invoked with a Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputeSectionContent implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;

    public DisputeSectionContent(androidx.compose.ui.Modifier modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured flags get bit 0 set before updateChangedFlags, so 0 becomes 1. The integer
        // second argument does not feed into them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DisputeResolutionLogViewKt.DisputeResolutionFooter(this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
