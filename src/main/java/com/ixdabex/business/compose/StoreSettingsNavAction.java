/*
 * Side-menu action that tracks a STORE_SETTINGS click and then navigates the captured controller
 * to the store settings route string.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.home.cmp.navigation.HomeDeepLinkRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreSettingsNavAction implements Function0<Unit> {
    public final RootComposeViewViewModel viewModel;
    public final NavController navController;

    public StoreSettingsNavAction(RootComposeViewViewModel viewModel, NavController navController) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.viewModel.trackSideMenuClick("STORE_SETTINGS");
        // The route string is fetched from the route's companion on each call and passed to
        // navigate as a plain string route.
        this.navController.navigate(HomeDeepLinkRoute.StoreSettingsRoute.Companion.getROUTE().getRoute());
        return Unit.INSTANCE;
    }
}
