/*
 * Wraps a callback as a Function0 that runs it and returns Unit, tagged with an int variant.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryActionDispatch implements Function0 {
    public final int variant;
    public final Function0 action;

    public SecondaryActionDispatch(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 and the default all do the same thing, so a variant outside 0 and 1 is
        // accepted too.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
