/*
 * Wraps a Kotlin no-argument callback as a Function0, so invoking it runs the wrapped action once
 * and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {

    public final int mode;
    public final Function0 action;

    public ActionInvoker(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches run the action and return Unit, so the value of mode does not change the
        // result.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
