/*
 * Calls PackingOrderItem again for an order being packed, using the captured color, modifier and
 * action callback. This lets the same item be drawn later with the same values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemRowLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem.Packing $item;
    public final long $color;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemRowLambda(OrderItem.Packing packingItem, long color, androidx.compose.ui.Modifier modifier, Function1 onAction, int changed) {
        this.$item = packingItem;
        this.$color = color;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored mask matters; the composer's int is unboxed and dropped. Bit 0 is set to
        // force the call (6 becomes 7), and the trailing 0 leaves every argument as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        Function1 onAction = this.$onAction;
        PackingOrderItemKt.PackingOrderItem(this.$item, this.$color, modifier, onAction, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
