/*
 * Writes a fixed value into a Compose MutableState when invoked: variant 0 clears it to null and
 * any other variant sets Boolean.TRUE. Repeated calls write the same value again.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0 {
    // Selects which value is written to the state.
    public final int variant;
    public final MutableState state;

    public MutableStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
