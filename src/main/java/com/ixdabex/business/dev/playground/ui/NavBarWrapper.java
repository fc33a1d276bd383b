/*
 * Re-runs PlaygroundHomeScreen with the NavController and change mask captured at construction,
 * each time Compose invokes it with a Composer.
 */
package com.ixdabex.business.dev.playground.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarWrapper implements Function2 {
    public final NavController $navController;
    public final int $$changed;

    public NavBarWrapper(NavController $navController, int $$changed) {
        this.$navController = $navController;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The same NavController instance is passed on every re-run. The mask gets bit 0 set, and
        // the changed argument of invoke is not read.
        PlaygroundHomeScreenKt.PlaygroundHomeScreen(this.$navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
