/*
 * Side-menu action for the profile entry. It tracks a PROFILE click, then builds a profile
 * component for the captured navigation controller and navigates through it.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.profile.contract.ProfileComponentProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileNavAction implements Function0<Unit> {
    public final RootComposeViewViewModel viewModel;
    public final ProfileComponentProvider profileComponentProvider;
    public final NavController navController;

    public ProfileNavAction(RootComposeViewViewModel viewModel, ProfileComponentProvider profileComponentProvider, NavController navController) {
        this.viewModel = viewModel;
        this.profileComponentProvider = profileComponentProvider;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.viewModel.trackSideMenuClick("PROFILE");
        // The component is requested from the provider on each click and is not stored in a field
        // here.
        this.profileComponentProvider.createComponent(this.navController).navigate();
        return Unit.INSTANCE;
    }
}
