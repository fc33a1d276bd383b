/*
 * Restarts OrderHomeSuccessScreen under Compose, forwarding the captured success state, actions,
 * order items, area details map, channel list, default-area flag, navigation controller and view
 * model. The Composer arrives as invoke's first argument, and the second is ignored. The saved
 * change flags are refreshed with the lowest bit set to force recomposition.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState;
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHomeListContent implements Function2 {
    public final int $$changed;
    public final Map $areaDetailsMap;
    public final OrderHomeScreenActions $actions;
    public final List $channels;
    public final boolean $isDefaultAreaPresent;
    public final NavController $navController;
    public final boolean $needToShowChannels;
    public final boolean $isEnabled;
    public final List $orderItems;
    public final HomeScreenState.Success $uiModel;
    public final OrderHomeScreenViewModel $viewModel;

    /**
     * Parameters are stored by position: the first List is the order items and the second the
     * channels. The first boolean is the default-area flag, and the last two fill
     * needToShowChannels and isEnabled.
     */
    public OrderHomeListContent(HomeScreenState.Success success, OrderHomeScreenActions orderHomeScreenActions, List list, Map map, List list2, boolean z, NavController navController, OrderHomeScreenViewModel orderHomeScreenViewModel, boolean z2, boolean z3, int i) {
        this.$uiModel = success;
        this.$actions = orderHomeScreenActions;
        this.$orderItems = list;
        this.$areaDetailsMap = map;
        this.$channels = list2;
        this.$isDefaultAreaPresent = z;
        this.$navController = navController;
        this.$viewModel = orderHomeScreenViewModel;
        this.$needToShowChannels = z2;
        this.$isEnabled = z3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order here differs from the constructor's, with actions placed before the
        // item list, so the two lists must stay in the positions shown.
        OrderHomeSuccessScreenKt.OrderHomeSuccessScreen(this.$uiModel, this.$actions, this.$orderItems, this.$areaDetailsMap, this.$channels, this.$isDefaultAreaPresent, this.$navController, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
