/*
 * Holds a snapshot of one InStoreActivityLogView call, so the composer can repeat that call later
 * with the same arguments.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for InStoreActivityLogView. It passes the captured modifier, option list, selected flag
 * and select callback.
 */
public final class InStoreActivityLogViewContent implements Function2 {
    public final Function0 $onSelect;
    public final boolean $selected;
    public final Modifier $modifier;
    public final int $$changed;
    public final List $options;



    /**
     * Values are captured once, so a later change to the caller's selected flag reaches the view
     * only through a new instance.
     */
    public InStoreActivityLogViewContent(final Modifier $modifier, final List $options, final boolean $selected, final Function0 $onSelect, final int $$changed) {
        this.$modifier = $modifier;
        this.$options = $options;
        this.$selected = $selected;
        this.$onSelect = $onSelect;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // The changed flags get bit 1 to force recomposition. The trailing 0 is a fixed final int
        // argument and is not taken from any field.
        InStoreActivityLogListKt.InStoreActivityLogView(this.$modifier, $options, this.$selected, $onSelect, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), 0);
        return Unit.INSTANCE;
    }
}
