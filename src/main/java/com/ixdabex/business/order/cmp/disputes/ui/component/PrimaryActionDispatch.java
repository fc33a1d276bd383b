/*
 * Adapts a wrapped callback to Function0 so it can be passed as a no-argument handler that returns
 * Unit.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryActionDispatch implements Function0 {
    public final int variant;
    public final Function0 action;

    public PrimaryActionDispatch(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch gives the same result for every variant: the action runs once.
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
