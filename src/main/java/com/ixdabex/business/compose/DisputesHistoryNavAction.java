/*
 * Side-menu action that records a DISPUTES_HISTORY click on the root view model. It then opens the
 * route that the order screen contract builds for the captured navigation controller.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.order.cmp.contract.OrderScreenContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisputesHistoryNavAction implements Function0<Unit> {
    public final RootComposeViewViewModel viewModel;
    public final OrderScreenContract orderScreenContract;
    public final NavController navController;

    public DisputesHistoryNavAction(RootComposeViewViewModel viewModel, OrderScreenContract orderScreenContract, NavController navController) {
        this.viewModel = viewModel;
        this.orderScreenContract = orderScreenContract;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.viewModel.trackSideMenuClick("DISPUTES_HISTORY");
        // A route object is built on each call and opened with the argument true.
        this.orderScreenContract.buildRoute(this.navController).open(true);
        return Unit.INSTANCE;
    }
}
