/*
 * Adapts a captured Function0 into another Function0; each invoke runs the action once and returns
 * Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeRequestInvoker implements Function0 {
    public final Function0 action;
    public final int kind;

    public ChangeRequestInvoker(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever kind holds, the same captured action runs, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
