/*
 * Wraps a PDPV2ViewModel as a Function0 whose invoke() asks it to show batch selection and returns
 * Unit.
 */
package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpFetchAction implements Function0 {
    public final PDPV2ViewModel viewModel;

    public PdpFetchAction(PDPV2ViewModel pDPV2ViewModel) {
        this.viewModel = pDPV2ViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.showBatchSelection();
        return Unit.INSTANCE;
    }
}
