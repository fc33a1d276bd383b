/*
 * A back handler for the product detail screen whose behaviour depends on the visible state
 * captured at creation. From the default state it notifies the view model, resets it and leaves
 * the screen; from any other state it only switches the view model back to the default state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpBackNavigationAction implements Function0 {
    public final PDPV2VisibleState state;
    public final PDPV2ViewModel viewModel;
    public final NavController navController;

    public PdpBackNavigationAction(PDPV2VisibleState pDPV2VisibleState, PDPV2ViewModel pDPV2ViewModel, NavController navController) {
        this.state = pDPV2VisibleState;
        this.viewModel = pDPV2ViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The state checked is the one captured when the callback was built, not a value read from
        // the view model at press time.
        PDPV2VisibleState visibleState = this.state;
        if (visibleState == PDPV2VisibleState.DEFAULT) {
            this.viewModel.onBackPressed();
            this.viewModel.resetState();
            this.navController.popBackStack();
        } else {
            this.viewModel.setVisibleState(PDPV2VisibleState.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
