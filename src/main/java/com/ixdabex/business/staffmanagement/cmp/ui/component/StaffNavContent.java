/*
 * Captures a NavController and flags so that invoking it with a Composer re-runs
 * AllStaffLoadingScreen with them, setting bit 0 of the flags first.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffNavContent implements Function2 {
    public final int changedFlags;
    public final NavController navController;

    public StaffNavContent(NavController navController, int changedFlags) {
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).intValue();
        // The boxed int argument is unboxed only as a check; a null there throws before this call
        // is made.
        AllStaffLoadingScreenKt.AllStaffLoadingScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
