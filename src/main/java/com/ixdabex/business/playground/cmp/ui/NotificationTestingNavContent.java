/*
 * Re-runs the NotificationTestingScreen composable for the captured NavController each time the
 * Compose runtime calls it with a composer. The stored changed bits, with bit 0 set, go through
 * updateChangedFlags to give the flags.
 */
package com.ixdabex.business.playground.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NotificationTestingNavContent implements Function2 {
    public final int changedBits;
    public final NavController navController;

    public NotificationTestingNavContent(NavController navController, int changedBits) {
        this.navController = navController;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Every restart hands the screen the same NavController, because the field is final and
        // set only in the constructor.
        NotificationTestingScreen_androidKt.NotificationTestingScreen(this.navController, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
