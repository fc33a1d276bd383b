/*
 * Restart callback for SelectBusinessScreenContent. It captures the modifier, navigation
 * controller, view model, sheet state, back-flow flag, network-settings result and home navigator
 * from one call. It hands the same objects back each time Compose restarts the scope, so the
 * restarted content keeps the same SheetState instance.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel;
import com.ixdabex.business.home.contract.cmp.HomeNavigator;
import com.ixdabex.business.network.utils.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectBusinessSheetLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final NavController $navController;
    public final SelectBusinessViewModel $viewModel;
    public final SheetState $sheetState;
    public final boolean $isBackFlow;
    public final ApiResult $networkSettings;
    public final HomeNavigator $navigationContract;
    public final int $$changed;

    /**
     * The boolean z becomes $isBackFlow and the ApiResult becomes $networkSettings; every argument
     * is stored as given, without copying or null checks.
     */
    public SelectBusinessSheetLambda(androidx.compose.ui.Modifier modifier, NavController navController, SelectBusinessViewModel selectBusinessViewModel, SheetState sheetState, boolean z, ApiResult apiResult, HomeNavigator homeNavigator, int i) {
        this.$modifier = modifier;
        this.$navController = navController;
        this.$viewModel = selectBusinessViewModel;
        this.$sheetState = sheetState;
        this.$isBackFlow = z;
        this.$networkSettings = apiResult;
        this.$navigationContract = homeNavigator;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces recomposition by setting the lowest change bit; the Integer argument is only
        // null-checked, through getClass().
        SelectBusinessScreenKt.SelectBusinessScreenContent(this.$modifier, this.$navController, this.$viewModel, this.$sheetState, this.$isBackFlow, this.$networkSettings, this.$navigationContract, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
