/*
 * Re-invokes AllOrdersScreen with the captured navigation controller and view model when Compose
 * asks this two-argument callback to restart the composable; the first argument is the Composer
 * and the second is ignored.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AllOrdersScreenContent implements Function2 {
    public final int $$changed;
    public final NavController $navController;
    public final AllOrdersViewModel $viewModel;

    public AllOrdersScreenContent(NavController navController, AllOrdersViewModel viewModel2, int i) {
        this.$navController = navController;
        this.$viewModel = viewModel2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting the lowest bit of the saved change flags marks the call as forced, so the
        // restarted composable recomposes instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AllOrdersScreenKt.AllOrdersScreen(this.$navController, this.$viewModel, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
