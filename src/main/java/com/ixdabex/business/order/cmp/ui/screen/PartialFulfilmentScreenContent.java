/*
 * Restarts PartialFulfilmentSuccessScreen under Compose with the captured order details, view
 * model, navigation controller and back callback. The Composer comes in as invoke's first
 * argument, and the second is ignored. The saved change flags are refreshed with the lowest bit
 * set, so the restarted call is forced to recompose.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PartialFulfilmentScreenContent implements Function2 {
    public final int $$changed;
    public final OrderDetailsViewData $orderDetails;
    public final Function0 $onBack;
    public final PartialFulfilmentScreenViewModel $viewModel;
    public final NavController $navController;

    /**
     * The constructor order (details, view model, controller, back) matches the forwarding order
     * in invoke, even though the field declarations list them differently.
     */
    public PartialFulfilmentScreenContent(OrderDetailsViewData viewData, PartialFulfilmentScreenViewModel screenViewModel, NavController controller, Function0 back, int i) {
        this.$orderDetails = viewData;
        this.$viewModel = screenViewModel;
        this.$navController = controller;
        this.$onBack = back;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PartialFulfilmentScreenKt.PartialFulfilmentSuccessScreen(this.$orderDetails, this.$viewModel, this.$navController, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
