/*
 * Puts three actions behind one Function0, chosen by kind. 0 refreshes product details on the PDP
 * view model, 1 pops the back stack, and any other kind sets a boolean state to false.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpStateResetAction implements Function0 {
    public final int kind;

    public final Object target;

    public PdpStateResetAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((PDPV2ViewModel) obj).refreshProductDetails(false);
                return Unit.INSTANCE;
            case 1:
                ((NavController) obj).popBackStack();
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
