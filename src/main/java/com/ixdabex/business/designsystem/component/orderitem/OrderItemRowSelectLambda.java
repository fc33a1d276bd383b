/*
 * Binds a packing order to a one-argument callback so it can be used where a no-argument action is
 * expected. Each invoke hands that same order to the callback and returns Unit.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderItemRowSelectLambda implements Function0 {
    public final Function1 $onSelect;
    public final OrderItem.Packing $item;

    public OrderItemRowSelectLambda(Function1 onSelect, OrderItem.Packing packingItem) {
        this.$onSelect = onSelect;
        this.$item = packingItem;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(this.$item);
        return kotlin.Unit.INSTANCE;
    }
}
