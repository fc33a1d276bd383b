/*
 * Handles a submit click in the partial-fulfilment flow the same way PartialFulfilmentConfirmClick
 * handles a confirm click. If the order needs logistics placement confirmation, it raises the
 * captured flag and logs the popup load with source PARTIAL_FULFILMENT; otherwise it calls
 * onAcceptOrder right away.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartialFulfilmentSubmitClick implements Function0 {
    public final OrderDetailsViewData $orderDetails;
    public final PartialFulfilmentActions $actions;
    public final MutableState<Boolean> $optimisedState;
    public final PartialFulfilmentScreenViewModel $viewModel;

    public PartialFulfilmentSubmitClick(MutableState<Boolean> mutableState, PartialFulfilmentActions actions, OrderDetailsViewData viewData, PartialFulfilmentScreenViewModel screenViewModel) {
        this.$orderDetails = viewData;
        this.$optimisedState = mutableState;
        this.$viewModel = screenViewModel;
        this.$actions = actions;
    }

    @Override
    public final Object invoke() {
        // The check reads the order details captured at construction, so each click is routed by
        // that snapshot and not by any newer details.
        if (this.$orderDetails.getShowLogisticsPlacementConfirmation()) {
            this.$optimisedState.setValue(true);
            String source = "PARTIAL_FULFILMENT";
            this.$viewModel.logLogisticsSearchPopupLoaded(this.$orderDetails.getOrderId(), source);
        } else {
            this.$actions.getOnAcceptOrder().invoke();
        }
        return Unit.INSTANCE;
    }
}
