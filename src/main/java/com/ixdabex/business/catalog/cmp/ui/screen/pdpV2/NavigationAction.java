/*
 * Runs one of two navigation steps on the stored controller, chosen by index, and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int index;
    public final NavController navController;

    public NavigationAction(NavController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Any index other than 0 navigates to the fixed devplayground route with no options
            // and no navigator extras.
            default:
                this.navController.navigate("devplayground/feature-environment", null, null);
                return Unit.INSTANCE;
        }
    }
}
