/*
 * Adapts a Function0 so that invoke calls it and always returns Unit, discarding whatever the
 * wrapped callback returns.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisputeCallbackWrapper implements Function0 {
    public final Function0 $callback;

    public DisputeCallbackWrapper(Function0 callback) {
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
