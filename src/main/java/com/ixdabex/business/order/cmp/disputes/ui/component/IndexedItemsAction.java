/*
 * Binds an index and an item list to a two-argument callback, giving a no-argument click action.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Passes the captured index and items to the change callback.
public final class IndexedItemsAction implements Function0 {
    public final Function2 onChange;
    public final int index;
    public final List items;

    /**
     * Parameter order (index, items, callback) differs from field order; the callback is called
     * with index then items.
     */
    public IndexedItemsAction(int index, List items, Function2 onChange) {
        this.onChange = onChange;
        this.index = index;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Boxed because Function2 takes objects.
        Integer boxedIndex = this.index;
        this.onChange.invoke(boxedIndex, this.items);
        return Unit.INSTANCE;
    }
}
