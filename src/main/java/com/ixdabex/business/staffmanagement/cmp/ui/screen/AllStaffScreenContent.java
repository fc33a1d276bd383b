/*
 * Captures a NavController, an AllStaffViewModel and flags so that invoking it with a Composer
 * calls AllStaffScreenKt.AllStaffScreenContent again with them.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AllStaffScreenContent implements Function2 {
    public final int changedFlags;
    public final NavController navController;
    public final AllStaffViewModel viewModel;

    public AllStaffScreenContent(NavController navController, AllStaffViewModel allStaffViewModel, int changedFlags) {
        this.navController = navController;
        this.viewModel = allStaffViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).intValue();
        // Bit 0 is set on the flags before updateChangedFlags, so 2 becomes 3; the boxed int
        // argument is unboxed as a check and then discarded.
        AllStaffScreenKt.AllStaffScreenContent(this.navController, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
