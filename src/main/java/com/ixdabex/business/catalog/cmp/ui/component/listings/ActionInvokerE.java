/*
 * Wraps a no-argument action as a Function0 that runs it once and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated class for lambda function
 **/
public final class ActionInvokerE implements Function0 {
    public ActionInvokerE(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    public final int kind;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Every value of kind, unknown ones included, reaches the same single call to action.
        switch (kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
