/*
 * Zero-argument action that binds an index to a one-argument callback. Each run passes the
 * captured index, boxed as an Integer, to onSelect and returns Unit.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectAction implements Function0 {
    public final int $index;
    public final Function1 $onSelect;

    public IndexSelectAction(Function1 onSelect, int index) {
        this.$onSelect = onSelect;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
