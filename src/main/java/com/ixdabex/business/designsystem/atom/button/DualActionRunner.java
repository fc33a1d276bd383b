/*
 * Forwards each click to one captured Function0 and returns Unit regardless of that action's own
 * result.
 */
package com.ixdabex.business.designsystem.atom.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click action that forwards to the captured action; both modes behave the same.
public final class DualActionRunner implements Function0 {
    public final int mode;
    public final Function0 action;

    public DualActionRunner(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The action runs on the caller's thread, and anything it throws propagates to the
                // click handler.
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
