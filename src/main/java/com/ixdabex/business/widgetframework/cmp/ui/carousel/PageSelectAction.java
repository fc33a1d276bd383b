/*
 * Binds a fixed index to a one-argument callback, so that calling invoke with no arguments passes
 * that index, boxed as an Integer, to onSelect.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageSelectAction implements Function0 {
    public final Function1 onSelect;
    /**
     * Set at construction, so every invoke sends the same value.
     */
    public final int index;

    public PageSelectAction(Function1 onSelect, int index) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
