/*
 * Holds two no-argument actions selected by variant: 0 switches a PDPV2ViewModel to the
 * REPORT_PRODUCT visible state, and any other value sets a MutableState to false. Both return
 * Unit.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PDPV2VisibleState;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpVisibilityAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object receiver;

    public PdpVisibilityAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((PDPV2ViewModel) this.receiver).setVisibleState(PDPV2VisibleState.REPORT_PRODUCT);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
