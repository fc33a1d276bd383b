/*
 * Turns a Boolean flag off, chosen by kind. Kind 0 clears the root view model's
 * attendanceFeatureEnabled state, and any other kind clears a captured MutableState.
 */
package com.ixdabex.business.compose;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public RootResetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            // Counterpart of RootStateAction kind 0, which sets this same state to true.
            case 0:
                ((RootComposeViewViewModel) this.target).attendanceFeatureEnabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
