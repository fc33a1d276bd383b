/*
 * Wraps a callback so that invoking it runs the action only when disabled was false at
 * construction. Otherwise the call does nothing, and Unit is returned either way.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlessAction implements kotlin.jvm.functions.Function0 {
    public final boolean disabled;

    public final Function0 action;

    public UnlessAction(boolean disabled, Function0 action) {
        this.disabled = disabled;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!this.disabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
