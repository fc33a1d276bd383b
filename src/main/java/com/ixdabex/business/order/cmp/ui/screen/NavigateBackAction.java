/*
 * Pops the navigation back stack when invoked. The variant field selects a branch, and each
 * branch, for 0 and for any other value, makes the same popBackStack call.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0 {
    public final int variant;
    public final NavController navController;

    public NavigateBackAction(NavController controller, int variant) {
        this.variant = variant;
        navController = controller;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
