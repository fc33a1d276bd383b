/*
 * Back-press handler for the fulfilment centre settings screen. While a save is in progress it
 * clears the view model's refreshing flag and stays on the screen. Otherwise it pops the
 * navigation back stack.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0 {
    public final FulfilmentCentreSettingsViewModel $viewModel;
    public final NavController $navController;
    public final State<Boolean> $isSaving$delegate;

    public BackNavigationAction(FulfilmentCentreSettingsViewModel fulfilmentCentreSettingsViewModel, NavController navController, State<Boolean> state) {
        this.$viewModel = fulfilmentCentreSettingsViewModel;
        this.$navController = navController;
        this.$isSaving$delegate = state;
    }

    @Override
    public final Object invoke() {
        // The saving state is read each time the handler runs, not when it is built, so one
        // instance follows later changes to that State.
        if (this.$isSaving$delegate.getValue()) {
            this.$viewModel.mutableRefreshing.setValue(Boolean.FALSE);
        } else {
            this.$navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
