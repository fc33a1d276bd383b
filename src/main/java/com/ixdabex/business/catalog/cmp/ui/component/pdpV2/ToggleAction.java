/*
 * Sets a Boolean state to true and then passes true to a callback, in that order, on each invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final MutableState state;

    public ToggleAction(kotlin.jvm.functions.Function1 function1, MutableState mutableState) {
        this.onChange = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state changes first, so the callback runs after the flag is already true.
        this.state.setValue(Boolean.TRUE);
        this.onChange.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
