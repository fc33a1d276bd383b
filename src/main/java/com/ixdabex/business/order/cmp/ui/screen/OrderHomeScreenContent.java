/*
 * Restarts OrderHomeScreen under Compose with the captured navigation controller and view model.
 * It forwards the first two saved ints unchanged and refreshes the third with the lowest bit set
 * to force recomposition.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHomeScreenContent implements Function2 {
    public final NavController $navController;
    public final OrderHomeScreenViewModel $viewModel;
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;

    public OrderHomeScreenContent(NavController navController, OrderHomeScreenViewModel orderHomeScreenViewModel, int i, int i2, int i3) {
        this.$navController = navController;
        this.$viewModel = orderHomeScreenViewModel;
        this.$$changed = i;
        this.$$default = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // $$changed and $$default are passed as they are, ahead of the Composer, and only
        // $$changed1 goes through updateChangedFlags. Keeping these positions matters because all
        // three are plain ints and a swap would not be caught by type.
        OrderHomeScreenKt.OrderHomeScreen(this.$navController, this.$viewModel, this.$$changed, this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1));
        return Unit.INSTANCE;
    }
}
