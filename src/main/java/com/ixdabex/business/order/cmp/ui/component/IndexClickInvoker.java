/*
 * Binds a fixed index to a one-argument callback, so invoking it with no arguments boxes the index
 * and passes it on.
 */
package com.ixdabex.business.order.cmp.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickInvoker implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexClickInvoker(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public Object invoke() {
        callback.invoke(Integer.valueOf(index));
        // The callback's own result is dropped.
        return Unit.INSTANCE;
    }
}
