/*
 * Turns an optional callback into a Function0 that returns Unit, invoking the callback only when
 * the stored reference is not null.
 */
package com.ixdabex.business.designsystem.component.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionInvoker implements Function0 {
    public final Function0<Unit> action;

    public OptionalActionInvoker(Function0<Unit> action) {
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
