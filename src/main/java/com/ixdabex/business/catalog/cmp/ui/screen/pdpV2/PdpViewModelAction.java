/*
 * A no-argument callback whose single target is cast according to kind. Kind 0 retries failed
 * secondary uploads on the stock inward history view model, kind 1 clears the root view model's
 * store-selecting flag, kind 2 pops the back stack, and any other kind moves the address step view
 * model to the current location. Every branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpViewModelAction implements Function0 {
    public final int kind;
    public final Object target;

    public PdpViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CatalogStockInwardHistoryViewModel) this.target).secondaryImageUploads.retryFailedUploads();
                return Unit.INSTANCE;
            case 1:
                ((RootComposeViewViewModel) this.target).getStoreSelecting().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            default:
                ((FCAddressScreenStepViewModel) this.target).moveToCurrentLocation();
                return Unit.INSTANCE;
        }
    }
}
