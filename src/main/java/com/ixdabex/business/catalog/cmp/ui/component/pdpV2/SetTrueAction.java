/*
 * Sets a captured Boolean MutableState to true each time it is invoked and returns Unit; repeated
 * calls leave it true.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetTrueAction implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
