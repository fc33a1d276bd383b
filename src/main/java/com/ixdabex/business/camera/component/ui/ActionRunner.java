/*
 * Zero-argument wrapper that runs the stored action and returns Unit. Both switch branches make
 * the same call, so kind does not change the outcome.
 */
package com.ixdabex.business.camera.component.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The action's own return value is dropped, and any exception it throws
                    // reaches the caller of invoke.
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
