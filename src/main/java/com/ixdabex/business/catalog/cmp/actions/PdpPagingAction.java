/*
 * Selects among four no-argument actions by variant. Most call one method on the cast receiver and
 * return Unit, while variant 1 returns the receiver itself as a CatalogItemPagingSource.
 */
package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource;
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PDPV2VisibleState;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpPagingAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object receiver;

    public PdpPagingAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((PDPV2ViewModel) this.receiver).setVisibleState(PDPV2VisibleState.IMAGE_CAROUSEL);
                return Unit.INSTANCE;
            case 1:
                // Returns the same paging source object on every call rather than a new one; the
                // cast only checks its type.
                return (CatalogItemPagingSource) this.receiver;
            case 2:
                Function0 function0 = (Function0) this.receiver;
                // Only this branch accepts a null receiver: it skips the call and still returns
                // Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((FCOnboardingScreenViewModel) this.receiver).init();
                return Unit.INSTANCE;
        }
    }
}
