/*
 * Calls PackedOrderItem again for a packed order, using the captured modifier, tint and action
 * callback. This lets the same item be drawn later with the same values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemFooterLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Packed $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $tint;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemFooterLambda(OrderItem.Packed packed, androidx.compose.ui.Modifier modifier, long tint, Function1 onAction, int changed) {
        this.$item = packed;
        this.$modifier = modifier;
        this.$tint = tint;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The forced mask (bit 0 set, so 2 becomes 3) is the sixth argument. The trailing 0 is the
        // defaults mask, so every captured value is used as given rather than replaced by a
        // default.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long tint = this.$tint;
        Function1 onAction = this.$onAction;
        PackedOrderItemKt.PackedOrderItem(this.$item, this.$modifier, tint, onAction, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
