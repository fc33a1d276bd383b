/*
 * Restart callback that runs FulfillmentCentreHomeScreen again, with the captured navigation
 * controller, view model and change flags, whenever Compose recomposes this scope.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FulfillmentCentreHomeLambda implements Function2 {
    public final NavController $navController;
    public final HomeScreenViewModel $viewModel;
    public final int $$changed;

    public FulfillmentCentreHomeLambda(NavController navController, HomeScreenViewModel homeScreenViewModel, int _changed) {
        this.$navController = navController;
        this.$viewModel = homeScreenViewModel;
        this.$$changed = _changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in bit 1 forces the restarted call to recompose, and the captured flags pass
        // through updateChangedFlags first; the Integer that Compose passes is unboxed and
        // ignored.
        FulfillmentCentreHomeScreenKt.FulfillmentCentreHomeScreen(this.$navController, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
