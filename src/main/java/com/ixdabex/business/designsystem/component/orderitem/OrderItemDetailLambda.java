/*
 * Calls DeclinedOrderItem again for a declined order, using the captured modifier, background
 * color and action callback. This lets the same item be drawn later with the same values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemDetailLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Declined $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $backgroundColor;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemDetailLambda(OrderItem.Declined declined, androidx.compose.ui.Modifier modifier, long backgroundColor, Function1 onAction, int changed) {
        this.$item = declined;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask with bit 0 set becomes the callee's change argument; for example, 2
        // turns into 3 before updateChangedFlags rewrites it. No defaults mask follows it in this
        // call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long backgroundColor = this.$backgroundColor;
        DeclinedOrderItemKt.DeclinedOrderItem(this.$item, this.$modifier, backgroundColor, this.$onAction, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
