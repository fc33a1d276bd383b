/*
 * Restarts OrderHistoryScreen under Compose with the captured success state, area details map,
 * actions, navigation controller and view model. invoke receives the Composer first and ignores
 * its second argument. It then passes the saved change flags with the lowest bit set, so the call
 * is forced to recompose.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState;
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHomeContent implements Function2 {
    public final int $$changed;
    public final Map $areaDetailsMap;
    public final OrderHomeScreenActions $actions;
    public final NavController $navController;
    public final HomeScreenState.Success $uiModel;
    public final OrderHomeScreenViewModel $viewModel;

    public OrderHomeContent(HomeScreenState.Success success, Map map, OrderHomeScreenActions orderHomeScreenActions, NavController navController, OrderHomeScreenViewModel orderHomeScreenViewModel, int i) {
        this.$uiModel = success;
        this.$areaDetailsMap = map;
        this.$actions = orderHomeScreenActions;
        this.$navController = navController;
        this.$viewModel = orderHomeScreenViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This class adds no logic beyond flag handling, so behaviour changes belong in
        // OrderHistoryScreen itself.
        OrderHistoryScreenKt.OrderHistoryScreen(this.$uiModel, this.$areaDetailsMap, this.$actions, this.$navController, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
