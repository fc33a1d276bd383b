/*
 * Restart callback that calls SelectBusinessScreen again with the captured navigation controller
 * and view model whenever Compose recomposes this scope.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectBusinessScreenLambda implements Function2 {
    public final NavController $navController;
    public final SelectBusinessViewModel $viewModel;
    public final int $$changed;

    public SelectBusinessScreenLambda(NavController navController, SelectBusinessViewModel selectBusinessViewModel, int i) {
        this.$navController = navController;
        this.$viewModel = selectBusinessViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest change bit is set to force recomposition. The trailing 0 is a fixed extra
        // argument that SelectBusinessScreen takes after the flags. The Integer from Compose is
        // only null-checked, through getClass().
        SelectBusinessScreenKt.SelectBusinessScreen(this.$navController, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
