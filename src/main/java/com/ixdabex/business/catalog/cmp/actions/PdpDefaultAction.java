package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 reports the PDP page closed through the view model. Any other kind needs
 * CatalogActionCallbacks and runs its view-requests callback.
 */
public final class PdpDefaultAction implements Function0 {
    public final int kind;

    public final Object target;

    public PdpDefaultAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((PDPV2ViewModel) obj).onBackPressed();
                return Unit.INSTANCE;
            default:
                ((CatalogActionCallbacks) obj).getOnViewRequestsClicked().invoke();
                return Unit.INSTANCE;
        }
    }
}
