/*
 * Guards a confirm callback with a Boolean flag held in Compose state. The caller owns that state
 * and supplies it.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.settlement;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped callback only once; later calls are ignored after the flag is set
public final class SingleFireAction implements Function0<Unit> {
    public final Function0 onConfirm;
    public final MutableState hasFired;

    public SingleFireAction(MutableState hasFired, Function0 onConfirm) {
        this.onConfirm = onConfirm;
        this.hasFired = hasFired;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MutableState mutableState = this.hasFired;
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            // The flag is set before onConfirm runs. A nested call from inside onConfirm, or any
            // call after onConfirm throws, still does nothing. Setting the state back to false
            // re-arms the action.
            mutableState.setValue(Boolean.TRUE);
            this.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
