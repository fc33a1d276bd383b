/*
 * Calls DeliveredOrderItem again for a delivered order, using the captured modifier, text color
 * and action callback. This lets the same item be drawn later with the same values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Delivered $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $textColor;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemHeaderLambda(OrderItem.Delivered delivered, androidx.compose.ui.Modifier modifier, long textColor, Function1 onAction, int changed) {
        this.$item = delivered;
        this.$modifier = modifier;
        this.$textColor = textColor;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's own int is unboxed and dropped. The captured mask gets bit 0 set, so 4
        // becomes 5, and updateChangedFlags rewrites it before it is passed on. No defaults mask
        // is sent.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long textColor = this.$textColor;
        Function1 onAction = this.$onAction;
        DeliveredOrderItemKt.DeliveredOrderItem(this.$item, this.$modifier, textColor, onAction, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
