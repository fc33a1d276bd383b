/*
 * Wraps ActivityLogDetailView as a two-argument function taking a Composer and an int, so the view
 * can be called again with the same log entry and flags.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityLogContent implements Function2 {
    public final InStoreOrderActivityLog $log;
    public final int $$changed;


    public ActivityLogContent(final InStoreOrderActivityLog $log, final int $$changed) {
        this.$log = $log;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Setting bit 1 of the stored changed flags before updateChangedFlags makes the detail
        // view recompose instead of skipping because its inputs look unchanged.
        InStoreActivityLogListKt.ActivityLogDetailView(this.$log, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
