/*
 * Writes a fixed value into one MutableState, chosen by kind. Kind 0 sets it to false, and any
 * other kind sets it to the FetchStateLoading singleton, so in that case the state must hold a
 * fetch state.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.framework.base.kmp.model.FetchState;

public final class SheetStateReset implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public SheetStateReset(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(FetchState.FetchStateLoading.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
