/*
 * Repeats one call to AddressSearchEditText with captured actions and a state flow, given a
 * Composer. The flow is held and passed on as the same object, so the callee reads whatever value
 * it holds when the call runs.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.storeonboarding.cmp.action.AddressSearchScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class AddressSearchStateLambda implements Function2 {
    public final AddressSearchScreenActions action;
    /**
     * This is an untyped StateFlow, so nothing here checks the type of the values it emits. Only
     * AddressSearchEditText reads it.
     */
    public final StateFlow state;
    public final int changed;

    public AddressSearchStateLambda(AddressSearchScreenActions action, StateFlow stateFlow, int i) {
        this.action = action;
        this.state = stateFlow;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // Only the Composer from invoke is used. Bit 0 of the stored mask is set (0 becomes 1) and
        // the result goes through updateChangedFlags.
        AddressSearchScreen_androidKt.AddressSearchEditText(this.action, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
