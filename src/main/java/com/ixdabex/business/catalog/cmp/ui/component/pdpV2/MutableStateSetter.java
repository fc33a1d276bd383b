/*
 * A zero-argument callback that writes a fixed value into a captured MutableState, picked by kind:
 * kind 0 resets it to null, and any other kind sets it to Boolean.TRUE.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Only 0 is treated specially. Kinds 1, 5 and -1 all fall through to the default and set
        // true.
        switch (kind) {
            case 0:
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
