/*
 * Wraps a no-argument action together with a variant number. invoke runs the action once and
 * returns Unit.
 */
package com.ixdabex.business.designsystem.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionRunner implements Function0 {
    public final int variant;
    public final Function0 action;

    public DialogActionRunner(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches call the same action in the same way, so the variant does not change the
        // result.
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
