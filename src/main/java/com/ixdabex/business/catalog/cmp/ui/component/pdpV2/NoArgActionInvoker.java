/*
 * Wraps a Function0 so that invoking this object runs the action once and returns Unit, whatever
 * the action itself returns.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated class for lambda function
 **/
public final class NoArgActionInvoker implements Function0 {
    public NoArgActionInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    public final int kind;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Both branches call action and break to the shared return, so kind does not change the
        // outcome.
        switch (kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
