/*
 * Captures the NavController, the StaffAction being handled, the ManageStaffRenderData state, the
 * ManageStaffViewModel and flags. Invoking it with a Composer calls ManageStaffSuccessScreen again
 * with them in that order. All references are stored as given, so each invocation renders the
 * state object passed at construction rather than one read from the view model at call time.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData;
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction;
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManageStaffContent implements Function2 {
    public final StaffAction action;
    public final int changedFlags;
    public final NavController navController;
    public final ManageStaffRenderData state;
    public final ManageStaffViewModel viewModel;

    public ManageStaffContent(NavController navController, StaffAction staffAction, ManageStaffRenderData manageStaffRenderData, ManageStaffViewModel manageStaffViewModel, int changedFlags) {
        this.navController = navController;
        this.action = staffAction;
        this.state = manageStaffRenderData;
        this.viewModel = manageStaffViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).intValue();
        // Bit 0 is set on the flags before updateChangedFlags, so 4 becomes 5.
        ManageStaffScreenKt.ManageStaffSuccessScreen(this.navController, this.action, this.state, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
