/*
 * A single Function0 whose behaviour is picked by mode, with target cast to whatever that branch
 * needs. The branches hide a dialog flag, pop the navigation back stack, hand back a paging
 * source, run a callback, or log a camera continue click.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.paging.CatalogListingsByBarcodePagingSource;
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferActionDispatcher implements Function0 {

    /**
     * Values 0 to 3 select fixed branches; any other value logs the camera click, so target must
     * then be an OrderCameraScreenViewModel.
     */
    public final int mode;
    public final Object target;

    public OfferActionDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Unlike the other branches, this returns the target itself rather than Unit, so
                // every call returns the same paging source instance.
                return (CatalogListingsByBarcodePagingSource) this.target;
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((OrderCameraScreenViewModel) this.target).logCameraScreenContinueClicked();
                return Unit.INSTANCE;
        }
    }
}
