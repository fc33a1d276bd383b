/*
 * Leaves the product details screen: it resets the view model's state, reports the back press to
 * it, and then pops the navigation back stack.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpNavigateBackAction implements Function0<Unit> {
    public final NavController navController;
    public final PDPV2ViewModel viewModel;

    public PdpNavigateBackAction(NavController navController, PDPV2ViewModel pDPV2ViewModel) {
        this.viewModel = pDPV2ViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PDPV2ViewModel pDPV2ViewModel = this.viewModel;
        pDPV2ViewModel.resetState();
        pDPV2ViewModel.onBackPressed();
        // The pop comes last, so the view model is already reset and notified when the screen
        // leaves the stack.
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
