/*
 * A no-argument callback that pops the captured NavController's back stack each time it is
 * invoked, whatever value kind holds.
 */
package com.ixdabex.business.playground.cmp.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final NavController navController;

    public NavigateAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants perform the same navigation call.
        switch (this.kind) {
            // The Boolean that popBackStack returns is dropped, so a call with nothing to pop
            // looks the same to the caller: Unit is always returned.
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
