/*
 * Wraps a no-argument callback as a Function0; both switch branches make the same call, so variant
 * never changes what runs, and the callback's result is dropped in favor of Unit.
 */
package com.ixdabex.business.home.compose.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    // Selects which of the wrapped calls runs.
    public final int variant;
    public final Function0 action;

    public ForwardingAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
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
