/*
 * Wraps a no-argument callback so that it runs only when the flag captured at construction is
 * true; with a false flag, invoking does nothing and still returns Unit.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final boolean $condition;
    public final Function0 $action;

    public ConditionalInvokeAction(boolean z, Function0 action) {
        this.$condition = z;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        if (this.$condition) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
