/*
 * Calls ShippingOrderItem again for an order in shipping, using the captured modifier, color and
 * action callback. This lets the same item be drawn later with the same values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemStatusLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Shipping $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemStatusLambda(OrderItem.Shipping orderItemModel, androidx.compose.ui.Modifier modifier, long color, Function1 onAction, int changed) {
        this.$item = orderItemModel;
        this.$modifier = modifier;
        this.$color = color;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's int is unboxed and discarded. The stored mask with bit 0 set (for example
        // 2 becoming 3) is rewritten by updateChangedFlags and passed on with no defaults mask
        // after it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long color = this.$color;
        Function1 onAction = this.$onAction;
        ShippingOrderItemKt.ShippingOrderItem(this.$item, this.$modifier, color, onAction, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
