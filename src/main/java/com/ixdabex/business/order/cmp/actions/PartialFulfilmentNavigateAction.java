/*
 * Starts order acceptance from the partial fulfilment screen. invoke asks the view model to accept
 * the captured order and hands it a new PartialFulfilmentLaunchAction built from the captured
 * coroutine scope and NavController.
 */
package com.ixdabex.business.order.cmp.actions;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartialFulfilmentNavigateAction implements Function0 {
    public final NavController $navController;
    public final OrderDetailsViewData $orderDetails;
    public final CoroutineScope $scope;
    public final PartialFulfilmentScreenViewModel $viewModel;

    public PartialFulfilmentNavigateAction(PartialFulfilmentScreenViewModel viewModel, OrderDetailsViewData orderDetails, CoroutineScope scope, NavController navController) {
        this.$viewModel = viewModel;
        this.$orderDetails = orderDetails;
        this.$scope = scope;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh PartialFulfilmentLaunchAction is created on each invoke. Every acceptOrder call
        // therefore gets its own callback object carrying the same scope and NavController.
        this.$viewModel.acceptOrder(this.$orderDetails, new PartialFulfilmentLaunchAction(this.$scope, this.$navController));
        return Unit.INSTANCE;
    }
}
