/*
 * Runs a captured no-argument action when invoked and returns Unit, discarding whatever the action
 * itself returns.
 */
package com.ixdabex.business.designsystem.atom.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionRunner implements Function0 {
    // Both kinds run the captured action the same way
    public final int kind;
    public final Function0 action;

    public DialogActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including negatives, lands in one of the two branches, so none is
        // rejected. A null action throws NullPointerException.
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
