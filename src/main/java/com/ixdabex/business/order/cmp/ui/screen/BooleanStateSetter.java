/*
 * Writes a Boolean into a Compose MutableState from a one-argument callback, with kind choosing
 * between storing the passed value and always storing true.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final int kind;
    public final MutableState $state;

    public BooleanStateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.$state = mutableState;
    }

    private Unit updateState(Boolean bool) {
        this.$state.setValue(bool);
        return Unit.INSTANCE;
    }

    private Unit markTrue() {
        this.$state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Boolean bool = (Boolean) obj;
        // Kind 0 stores the argument as given; any other kind ignores it, so invoking it with
        // false still sets true.
        switch (i) {
            case 0:
                return updateState(bool);
            default:
                return markTrue();
        }
    }
}
