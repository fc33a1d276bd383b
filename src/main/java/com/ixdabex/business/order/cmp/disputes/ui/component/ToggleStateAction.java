/*
 * Gives a no-argument action that writes a boolean MutableState: variant 0 inverts it, and any
 * other variant sets it to false.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    /**
     * State comes before variant here, the reverse of the field order.
     */
    public ToggleStateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Flips the boolean held in the state
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                // Resets the state to false
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
