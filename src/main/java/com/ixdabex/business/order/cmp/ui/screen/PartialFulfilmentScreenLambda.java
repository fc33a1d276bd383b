/*
 * Restarts the partial fulfilment screen with the navigation controller, view model and order id
 * captured at construction. Compose invokes it with a Composer whenever this scope recomposes.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the partial fulfilment screen.
public final class PartialFulfilmentScreenLambda implements Function2 {
    public final NavController navController;
    public final PartialFulfilmentScreenViewModel viewModel;
    public final String orderId;
    public final int changed;

    public PartialFulfilmentScreenLambda(NavController navController, PartialFulfilmentScreenViewModel viewModel,
            String orderId, int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forces the call by setting the lowest bit of the saved flags before normalising; the
        // incoming second argument is not consulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PartialFulfilmentScreenKt.PartialFulfilmentScreen(navController, viewModel, this.orderId, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
