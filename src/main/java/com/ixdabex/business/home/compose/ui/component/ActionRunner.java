/*
 * Wraps one stored callback as a no-argument function and picks the call by variant: 0 passes the
 * int 4 to a one-argument function, 1 runs a no-argument function, and any other value runs the
 * back-press handler of an InStoreActions.
 */
package com.ixdabex.business.home.compose.ui.component;

import com.ixdabex.business.order.cmp.actions.InStoreActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    // Selects which of the wrapped calls runs.
    public final int variant;
    /**
     * Its runtime type must match variant, otherwise invoke throws ClassCastException.
     */
    public final Object action;

    public ActionRunner(Object action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.action).invoke(4);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                ((InStoreActions) this.action).getOnBackPress().invoke();
                return Unit.INSTANCE;
        }
    }
}
