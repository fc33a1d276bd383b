/*
 * Calls CancelledOrderItem again for a cancelled order, using the captured modifier, color and
 * action callback. This lets the same item be drawn later with the same values. The int the
 * composer passes is ignored.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemLabelLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Cancelled $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemLabelLambda(OrderItem.Cancelled cancelled, androidx.compose.ui.Modifier modifier, long color, Function1 onAction, int changed) {
        this.$item = cancelled;
        this.$modifier = modifier;
        this.$color = color;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set to force the call, so a stored 0 becomes 1. The trailing 0 passed after the
        // mask marks no argument for defaulting.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long color = this.$color;
        Function1 onAction = this.$onAction;
        CancelledOrderItemKt.CancelledOrderItem(this.$item, this.$modifier, color, onAction, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
