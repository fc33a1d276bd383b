/*
 * Binds a packed order to a one-argument callback, giving a no-argument action. Every call passes
 * the same order to the callback and returns Unit.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderItemSelectLambda implements Function0 {
    public final Function1 $onSelect;
    public final OrderItem.Packed $item;

    public OrderItemSelectLambda(Function1 onSelect, OrderItem.Packed packed) {
        this.$onSelect = onSelect;
        this.$item = packed;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(this.$item);
        return kotlin.Unit.INSTANCE;
    }
}
