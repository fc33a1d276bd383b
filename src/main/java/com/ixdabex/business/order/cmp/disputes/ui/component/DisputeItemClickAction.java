/*
 * Binds a position and a list to a two-argument selection callback. invoke calls onSelect with the
 * index boxed as an Integer first and the list second.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisputeItemClickAction implements Function0 {
    public final int $index;
    public final List $items;
    public final Function2 $onSelect;

    public DisputeItemClickAction(int index, List items, Function2 onSelect) {
        this.$onSelect = onSelect;
        this.$index = index;
        this.$items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index), this.$items);
        return Unit.INSTANCE;
    }
}
