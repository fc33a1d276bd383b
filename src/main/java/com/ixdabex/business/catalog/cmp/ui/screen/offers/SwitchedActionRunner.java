/*
 * Adapts a stored no-argument action into a Function0 that runs it and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedActionRunner implements Function0 {
    public final int index;
    public final Function0 action;

    public SwitchedActionRunner(int i, Function0 action) {
        this.index = i;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same work, so any index gives the same result.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
