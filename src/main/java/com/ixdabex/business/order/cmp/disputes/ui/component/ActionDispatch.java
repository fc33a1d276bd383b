/*
 * Wraps a no-argument callback as a Function0 so it can be handed on as a click handler; invoking
 * it runs the wrapped action and returns Unit.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatch implements Function0 {
    public final int variant;
    public final Function0 action;

    public ActionDispatch(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches run the wrapped action once, so every variant value behaves the same.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
