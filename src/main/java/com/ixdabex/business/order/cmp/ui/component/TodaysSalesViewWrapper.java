/*
 * Restart callback that re-runs TodaysSalesView with the captured int amount, double ratio and
 * modifier, returning Unit.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodaysSalesViewWrapper implements Function2 {
    public final int amount;
    public final double ratio;
    public final Modifier modifier;
    /**
     * Flags from the first call; invoke ORs in bit 0 before updateChangedFlags, so 2 becomes 3.
     */
    public final int changedFlags;

    public TodaysSalesViewWrapper(int amount, double ratio, Modifier modifier, int changedFlags) {
        this.amount = amount;
        this.ratio = ratio;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Only the Composer is used; the Integer is unboxed and dropped.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        TodaysSalesViewKt.TodaysSalesView(amount, ratio, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
