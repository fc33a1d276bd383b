/*
 * Captures a NavController, a StaffAction and flags so that invoking it with a Composer re-runs
 * ManageStaffLoadingScreen with them.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffActionContent implements Function2 {
    public final StaffAction action;
    public final int changedFlags;
    public final NavController navController;

    public StaffActionContent(NavController navController, StaffAction staffAction, int changedFlags) {
        this.navController = navController;
        this.action = staffAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).intValue();
        // Flags get bit 0 set before updateChangedFlags, so 0 becomes 1; the boxed int argument
        // above is unboxed, which fails on null or a non-Integer, but its value is unused.
        ManageStaffLoadingScreenKt.ManageStaffLoadingScreen(this.navController, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
