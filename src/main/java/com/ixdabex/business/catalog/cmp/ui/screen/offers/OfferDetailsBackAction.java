/*
 * Back handler with two variants. Mode 0 tells the offer details view model about the back click,
 * then pops the navigation stack. Any other mode hides a bottom sheet flag, then fires the
 * stock-alteration back-icon action from the screen actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferDetailsBackAction implements Function0 {

    public final int mode;
    public final Object first;
    public final Object second;

    public OfferDetailsBackAction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // The view model is notified before popBackStack, so it sees the click while its
            // screen is still on the stack.
            case 0:
                ((PDPOfferDetailsViewModel) this.first).onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            // The flag is cleared before the action runs, so the action already sees the sheet
            // hidden.
            default:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((PDPV2ScreenActions) this.first).getOnStockAlterationBsBackIconClicked().invoke();
                return Unit.INSTANCE;
        }
    }
}
