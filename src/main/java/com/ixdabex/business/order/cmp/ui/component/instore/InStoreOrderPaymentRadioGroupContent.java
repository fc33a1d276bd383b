/*
 * Replays one InStoreOrderPaymentRadioGroup call with the modifier, item list, current payment
 * mode and single selection callback captured at construction.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for InStoreOrderPaymentRadioGroup. Unlike the selector version, it holds one callback and no
 * enabled flag.
 */
public final class InStoreOrderPaymentRadioGroupContent implements Function2 {
    public final InStorePaymentMode $model;
    public final Function1 $onAction;
    public final Modifier $modifier;
    public final int $$changed;
    public final List $items;



    /**
     * The payment mode is fixed for each instance, so a restart passes the mode captured here and
     * not any later one.
     */
    public InStoreOrderPaymentRadioGroupContent(final Modifier $modifier, final List $items, final InStorePaymentMode $model, final Function1 $onAction, final int $$changed) {
        this.$modifier = $modifier;
        this.$items = $items;
        this.$model = $model;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Passes the arguments in constructor order, then the Composer, then the changed flags
        // with bit 1 set so that the group is recomposed rather than skipped.
        InStorePaymentComponentsKt.InStoreOrderPaymentRadioGroup(this.$modifier, $items, $model, $onAction, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
