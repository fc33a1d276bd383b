/*
 * Writes a fixed Boolean into one Compose state each time it runs: true for action code 0 and
 * false for any other code.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter
implements Function0 {
    public final MutableState state;
    public final int action;

    public BooleanStateSetter(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            default: {
                // Any code other than 0, such as 1, lands here and clears the state.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
