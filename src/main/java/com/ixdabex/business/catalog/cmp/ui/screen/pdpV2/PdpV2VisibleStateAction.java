/*
 * Runs one of two no-argument actions on a captured target. Index 0 resets a PDPV2ViewModel to
 * PDPV2VisibleState.DEFAULT, and any other index treats the target as OrderActions and fires its
 * accept-order callback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.order.cmp.actions.OrderActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpV2VisibleStateAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object target;

    public PdpV2VisibleStateAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    // This is the same reset as case 0 of PdpV2ActionRunner. A change made here is
                    // not reflected there.
                    PDPV2VisibleState visibleState = PDPV2VisibleState.DEFAULT;
                    ((PDPV2ViewModel) target).setVisibleState(visibleState);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final OrderActions actions = (OrderActions) target;
                    // The callback is looked up on each invoke rather than captured, and any index
                    // other than 0 lands here.
                    actions.getOnAcceptOrderClick().invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
