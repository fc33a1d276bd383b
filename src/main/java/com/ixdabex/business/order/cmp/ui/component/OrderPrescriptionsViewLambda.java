/*
 * Holds the arguments of OrderPrescriptionsView, including two extra flag ints, so the view can be
 * called again with a Composer.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderPrescriptionsViewLambda implements Function2 {
    public final int defaults;
    public final int changed;
    /**
     * Passed on unchanged ahead of the composer. changed follows the composer after bit 0 is set
     * and updateChangedFlags runs, and defaults goes last, also unchanged.
     */
    public final int dirty1;
    public final boolean enabled;
    public final Function2 itemContent;
    public final List items;
    public final Modifier modifier;

    public OrderPrescriptionsViewLambda(Modifier modifier, List items, boolean enabled, Function2 itemContent, int dirty1, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.dirty1 = dirty1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The incoming int is unboxed only so a null throws at once; none of its bits reach the
        // view.
        OrderPrescriptionsViewKt.OrderPrescriptionsView(this.modifier, this.items, this.enabled, this.itemContent, this.dirty1, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
