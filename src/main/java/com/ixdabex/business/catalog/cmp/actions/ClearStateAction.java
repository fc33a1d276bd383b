package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 resets the PDP state, kinds 1 and 2 run stored callbacks, and any other kind sets a
 * state to null. target must match the branch's cast.
 */
public final class ClearStateAction implements Function0 {
    public final int kind;

    public final Object target;

    public ClearStateAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((PDPV2ViewModel) obj).resetState();
                return Unit.INSTANCE;
            case 1:
                ((PDPV2ScreenActions) obj).getOnStockAlterationBsBackIconClicked().invoke();
                return Unit.INSTANCE;
            case 2:
                ((CatalogActionCallbacks) obj).getOnBackPressed().invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
