/*
 * Wraps a possibly absent no-argument action as a Function0 that returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionInvoker implements Function0 {

    public final int mode;
    public final Function0 action;

    public NullableActionInvoker(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only non-zero modes tolerate a null action; mode 0 calls it directly and throws
        // NullPointerException if it is null.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function0 = this.action;
                // A null action means there is nothing to run, so invoking does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
