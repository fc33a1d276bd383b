/*
 * Calls ReturnToOriginOrderItem again for an order returning to origin, using the captured
 * modifier, color and action callback. This lets the same item be drawn later with the same
 * values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemTagLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.ReturnToOrigin $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemTagLambda(OrderItem.ReturnToOrigin returnItem, androidx.compose.ui.Modifier modifier, long color, Function1 onAction, int changed) {
        this.$item = returnItem;
        this.$modifier = modifier;
        this.$color = color;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's int is unboxed and dropped. The stored mask gets bit 0 set, so 0 becomes
        // 1, and the trailing 0 marks no argument for defaulting, so all captured arguments are
        // used as given.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long color = this.$color;
        Function1 onAction = this.$onAction;
        ReturnToOriginOrderItemKt.ReturnToOriginOrderItem(this.$item, this.$modifier, color, onAction, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
