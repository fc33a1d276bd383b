/*
 * Adapts a Boolean callback to an index callback. On true it passes the captured index to
 * onChecked, and on false it does nothing.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIndexAction implements Function1 {
    public final int $index;
    public final Function1 $onChecked;

    public BooleanIndexAction(Function1 onChecked, int index) {
        this.$onChecked = onChecked;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean argument
        // throws ClassCastException.
        if(((Boolean)obj).booleanValue()) {
            this.$onChecked.invoke(Integer.valueOf(this.$index));
        }
        return Unit.INSTANCE;
    }
}
