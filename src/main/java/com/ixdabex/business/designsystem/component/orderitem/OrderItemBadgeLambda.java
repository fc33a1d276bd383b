/*
 * Calls CreatedOrderItem again for a created order, using the captured color, enabled flag,
 * modifier and action callback. This lets the same item be drawn later with the same values. The
 * int the composer passes is unboxed and discarded.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemBadgeLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Created $item;
    public final long $color;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemBadgeLambda(OrderItem.Created created, long color, boolean enabled, androidx.compose.ui.Modifier modifier, Function1 onAction, int changed) {
        this.$item = created;
        this.$color = color;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 marks the call as forced, so a stored mask of 6 becomes 7 before
        // updateChangedFlags rewrites the per-parameter bits. The trailing 0 passed after it marks
        // no argument for defaulting.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long color = this.$color;
        boolean enabled = this.$enabled;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        Function1 onAction = this.$onAction;
        CreatedOrderItemKt.CreatedOrderItem(this.$item, color, enabled, modifier, onAction, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
