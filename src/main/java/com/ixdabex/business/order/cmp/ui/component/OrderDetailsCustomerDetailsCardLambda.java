/*
 * Replays one OrderDetailsCustomerDetailsCard call from stored arguments when its scope
 * recomposes. It passes the stored change flags with bit 0 set and the defaults mask as it was
 * captured.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsInfoCardViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments for OrderDetailsCustomerDetailsCard, including its defaults mask.
 */
public final class OrderDetailsCustomerDetailsCardLambda implements Function2 {
    public final Modifier modifier;
    public final OrderDetailsInfoCardViewData.CustomerUIData customer;
    public final boolean enabled;
    public final Function0 onAction;
    public final boolean visible;
    public final int changed;
    /**
     * Each set bit marks a parameter the first call left to its default. Passing the same mask
     * lets the rerun resolve those parameters from their defaults again, as the first call did.
     */
    public final int defaults;

    public OrderDetailsCustomerDetailsCardLambda(Modifier modifier, OrderDetailsInfoCardViewData.CustomerUIData customer, boolean enabled, Function0 onAction, boolean visible, int changed, int defaults) {
        this.modifier = modifier;
        this.customer = customer;
        this.enabled = enabled;
        this.onAction = onAction;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming integer is unboxed and thrown away, and a null there throws
        // NullPointerException; only the stored flags reach the card.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // defaults goes after the flags and is not passed through updateChangedFlags, since it
        // marks defaulted parameters, not changes.
        OrderDetailsCustomerDetailsCardKt.OrderDetailsCustomerDetailsCard(this.modifier, this.customer, this.enabled, this.onAction, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return an object, so the Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }
}
