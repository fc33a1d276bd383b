/*
 * Turns a Compose MutableState into a one-argument callback that stores each Boolean it receives
 * and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {

    public final MutableState state;

    public BooleanStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object valueArg) {
        Boolean value = (Boolean) valueArg;
        // A null argument throws NullPointerException on unboxing before the write, so null never
        // reaches the state.
        value.booleanValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
