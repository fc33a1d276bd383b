/*
 * Wraps a no-argument Kotlin function together with an integer mode. Calling invoke runs the
 * wrapped action once and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.appbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppBarActionCallback implements Function0 {
    public final int mode;
    public final Function0 action;

    public AppBarActionCallback(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case, including the default for unknown values, runs the action once and returns
        // Unit. The value of mode therefore never changes the result.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
