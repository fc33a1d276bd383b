/*
 * A Function0 whose action depends on kind. Kind 0 sets a MutableState to false, and any other
 * kind calls handle on the order details view model's action handler.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: a MutableState for 0 and an OrderDetailsScreenViewModel
     * otherwise, or invoke fails on the cast.
     */
    public ResetStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((OrderDetailsScreenViewModel) this.target).actionHandler.handle();
                return Unit.INSTANCE;
        }
    }
}
