/*
 * A no-argument callback built by one of two constructors, each of which fixes kind. Built from a
 * search listing view model, it activates search and sets the flag state to true. Built from two
 * states, it sets the flag state to false and passes the other state, with true, to setStateValue.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel;
import com.ixdabex.business.order.cmp.ui.screen.PartialFulfilmentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpSearchToggleAction implements Function0 {
    public final int kind;
    public final MutableState flagState;
    public final Object holder;

    public PdpSearchToggleAction(CatalogSearchListingViewModel catalogSearchListingViewModel, MutableState mutableState) {
        this.kind = 0;
        this.holder = catalogSearchListingViewModel;
        this.flagState = mutableState;
    }

    public PdpSearchToggleAction(MutableState flagState, MutableState otherState) {
        this.kind = 1;
        this.flagState = flagState;
        this.holder = otherState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CatalogSearchListingViewModel) this.holder).activateSearch();
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                // The holder is cast back to a MutableState here, which only works when the second
                // constructor was used.
                MutableState otherState = (MutableState) this.holder;
                PartialFulfilmentScreenKt.setStateValue(otherState, true);
                return Unit.INSTANCE;
        }
    }
}
