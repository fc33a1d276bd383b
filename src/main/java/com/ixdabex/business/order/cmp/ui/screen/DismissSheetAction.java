/*
 * Closes a sheet-like flag by writing false to a captured MutableState through one of two paths
 * chosen by kind.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissSheetAction implements Function0 {
    public final int kind;
    public final MutableState $state;

    public DismissSheetAction(MutableState state, int i) {
        this.kind = i;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.$state;
        // Kind 0 delegates to PartialFulfilmentScreenKt.setStateValue with false; other kinds call
        // setValue directly with Boolean.FALSE.
        switch (i) {
            case 0:
                PartialFulfilmentScreenKt.setStateValue(mutableState, false);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
