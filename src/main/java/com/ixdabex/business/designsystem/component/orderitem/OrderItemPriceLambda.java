/*
 * Calls AcceptedOrderItem again for an accepted order, using the captured color, modifier and
 * action callback. This lets the same item be drawn later with the same values. Here color comes
 * before modifier in both the constructor and the call.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemPriceLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Accepted $item;
    public final long $color;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemPriceLambda(OrderItem.Accepted acceptedItem, long color, androidx.compose.ui.Modifier modifier, Function1 onAction, int changed) {
        this.$item = acceptedItem;
        this.$color = color;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask with bit 0 forced (for example 2 becomes 3) goes to the callee. It is followed
        // by 0 as the defaults mask, so none of the captured values is replaced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        Function1 onAction = this.$onAction;
        AcceptedOrderItemKt.AcceptedOrderItem(this.$item, this.$color, modifier, onAction, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
