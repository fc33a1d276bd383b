/*
 * Supplies a no-argument back callback for the all-orders screen whose target is picked by kind:
 * kind 0 routes to the view model's screen actions, and any other value pops the navigation back
 * stack.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllOrdersBackAction implements Function0 {
    public final int kind;
    public final Object $viewModel;

    public AllOrdersBackAction(Object obj, int i) {
        this.kind = i;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.$viewModel;
        // The single Object field is cast per branch, so the constructor must pair kind 0 with an
        // AllOrdersViewModel and any other kind with a NavController, or a ClassCastException
        // follows.
        switch (i) {
            case 0:
                ((AllOrdersViewModel) obj).screenActions.onBack();
                return Unit.INSTANCE;
            default:
                ((NavController) obj).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
