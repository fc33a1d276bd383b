/*
 * Captures a NavController and change mask so that Compose can call FeatureEnvironmentScreen again
 * with them, passing its own Composer and getting Unit back.
 */
package com.ixdabex.business.dev.playground.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavScreenDelegate implements Function2 {
    public final NavController $navController;
    public final int $$changed;

    public NavScreenDelegate(NavController $navController, int $$changed) {
        this.$navController = $navController;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 of the captured mask is set to force the screen to run instead of skipping; the
        // second invoke argument plays no part.
        FeatureEnvironmentScreenKt.FeatureEnvironmentScreen(this.$navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
