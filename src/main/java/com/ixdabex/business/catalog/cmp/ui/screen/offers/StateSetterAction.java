/*
 * Writes a fixed value into a Compose MutableState when invoked: mode 0 stores true and any other
 * mode stores the loading fetch state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.framework.base.kmp.model.FetchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {

    public final int mode;
    /**
     * Its value type is not checked here, so mode must match what readers of this state expect to
     * find.
     */
    public final MutableState state;

    public StateSetterAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(FetchState.FetchStateLoading.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
