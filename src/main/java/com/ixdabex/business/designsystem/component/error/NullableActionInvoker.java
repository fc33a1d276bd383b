/*
 * Wraps a possibly null callback as a Function0 that runs it when present and otherwise does
 * nothing, returning Unit in both cases.
 */
package com.ixdabex.business.designsystem.component.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionInvoker implements Function0 {
    public final Function0<Unit> action;

    public NullableActionInvoker(Function0<Unit> action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
