/*
 * Calls the callback with the opposite of the boolean captured at construction, so a toggle sends
 * its next value. For example, when current is true the callback receives false.
 */
package com.ixdabex.business.catalog.cmp.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleNegatedAction implements Function0 {

    public final Function1 callback;
    public final boolean current;

    public ToggleNegatedAction(Function1 callback, boolean current) {
        this.callback = callback;
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(!this.current));
        return Unit.INSTANCE;
    }
}
