/*
 * Puts four product details actions behind one Function0, chosen by kind. 0 opens the update-price
 * dialog, 1 runs a stored callback, 2 pops the back stack, and any other kind sets a boolean state
 * to true.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpOptionsAction implements Function0 {
    /**
     * It must match target's type for its branch, or invoke throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public PdpOptionsAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PDPV2ViewModel) this.target).showUpdatePriceDialog();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
