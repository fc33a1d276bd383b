/*
 * Sets a Boolean state to false and then calls a callback with an empty string, in that order,
 * each time it is invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetAndInvokeAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final MutableState state;

    public ResetAndInvokeAction(kotlin.jvm.functions.Function1 function1, MutableState mutableState) {
        this.onChange = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The reset happens first, so the callback runs with the flag already false.
        this.state.setValue(Boolean.FALSE);
        this.onChange.invoke("");
        return Unit.INSTANCE;
    }
}
