/*
 * Runs PrescriptionClassifiedView again with a Composer, using arguments captured at construction.
 * invoke throws away the incoming int after unboxing it.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.orderdata.kmp.type.OrderState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the list, three callbacks, the enabled and expanded flags and the order state for
 * PrescriptionClassifiedView.
 */
public final class PrescriptionClassifiedViewLambda implements Function2 {
    public final List items;
    /**
     * onItemClick and onItemUpdate share the Function1 type, so swapping them at construction
     * compiles and silently exchanges the callbacks.
     */
    public final Function1 onItemClick;
    public final Function1 onItemUpdate;
    public final Function2 onItemAction;
    /**
     * enabled and expanded are both booleans forwarded by position, with the order state between
     * them.
     */
    public final boolean enabled;
    public final OrderState orderState;
    public final boolean expanded;
    public final int changed;

    public PrescriptionClassifiedViewLambda(List items, Function1 onItemClick, Function1 onItemUpdate, Function2 onItemAction, boolean enabled, OrderState orderState, boolean expanded, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemUpdate = onItemUpdate;
        this.onItemAction = onItemAction;
        this.enabled = enabled;
        this.orderState = orderState;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The called function is PrescriptionClassifiedView in PrescriptionCategorisedViewKt.
        // changed gets bit 0 forced before updateChangedFlags.
        PrescriptionCategorisedViewKt.PrescriptionClassifiedView(this.items, this.onItemClick, this.onItemUpdate, this.onItemAction, this.enabled, this.orderState, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
