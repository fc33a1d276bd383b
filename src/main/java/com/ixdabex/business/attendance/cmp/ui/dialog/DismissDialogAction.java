/*
 * Wraps a single Function0 so it can be passed on as a callback; every selector value runs that
 * action once and returns Unit, so the selector does not change the behaviour.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final int switching_field;
    public final Function0 value_holder;

    public DismissDialogAction(int selector, Function0 action) {
        this.switching_field = selector;
        this.value_holder = action;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.value_holder.invoke();
                return Unit.INSTANCE;
            default:
                this.value_holder.invoke();
                return Unit.INSTANCE;
        }
    }
}
