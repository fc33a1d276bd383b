/*
 * Side-menu action that tracks a MANAGE_STAFF click and then hands the captured navigation
 * controller to the staff navigator.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.staffmanagement.cmp.contract.StaffNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageStaffNavAction implements Function0<Unit> {
    public final RootComposeViewViewModel viewModel;
    public final StaffNavigator staffNavigator;
    public final NavController navController;

    public ManageStaffNavAction(RootComposeViewViewModel viewModel, StaffNavigator staffNavigator, NavController navController) {
        this.viewModel = viewModel;
        this.staffNavigator = staffNavigator;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The tracking key is a fixed string; changing it changes what the view model receives for
        // this menu entry.
        this.viewModel.trackSideMenuClick("MANAGE_STAFF");
        this.staffNavigator.navigate(this.navController);
        return Unit.INSTANCE;
    }
}
