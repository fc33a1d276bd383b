/*
 * Stores every argument of OrderDetailsActionBar so it can be called again with a Composer. invoke
 * null-checks the incoming int, ignores it, and forwards the stored values in constructor order
 * with the changed flags forced.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures details, five booleans, the modifier and actions for OrderDetailsActionBar.
 */
public final class OrderDetailsPanelLambda implements Function2 {
    public final OrderDetailsViewData details;
    public final boolean expanded;
    public final boolean loading;
    /**
     * The modifier sits between the loading and editable flags in both the constructor and the
     * call. Swapping the adjacent boolean arguments at either site still compiles, so positional
     * mistakes among them are not caught by types.
     */
    public final Modifier modifier;
    public final boolean editable;
    public final boolean enabled;
    public final OrderActions actions;
    public final boolean visible;
    public final int changed;

    public OrderDetailsPanelLambda(OrderDetailsViewData details, boolean expanded, boolean loading, Modifier modifier, boolean editable, boolean enabled, OrderActions actions, boolean visible, int changed) {
        this.details = details;
        this.expanded = expanded;
        this.loading = loading;
        this.modifier = modifier;
        this.editable = editable;
        this.enabled = enabled;
        this.actions = actions;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed in before updateChangedFlags so the bar runs again with the captured
        // values.
        OrderDetailsActionBar.OrderDetailsActionBar(this.details, this.expanded, this.loading, this.modifier, this.editable, this.enabled, this.actions, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
