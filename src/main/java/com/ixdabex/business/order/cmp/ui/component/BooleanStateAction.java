/*
 * Wraps a MutableState holding a Boolean in a no-argument callback whose kind, fixed at
 * construction, decides whether invoking it flips, sets or clears the value.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    // 0 toggles the state, 1 sets it to true, anything else sets it to false.
    public final int kind;
    public final MutableState state;

    public BooleanStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads, negates and writes back, so a true state becomes false; a null or
                // non-Boolean value fails the cast.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
