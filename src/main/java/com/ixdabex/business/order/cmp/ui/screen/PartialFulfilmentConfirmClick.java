/*
 * Decides what a confirm click does in the partial-fulfilment flow. When the order asks for
 * logistics placement confirmation, it opens the sheet and logs that the popup loaded with source
 * PARTIAL_FULFILMENT; otherwise it accepts the order directly.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartialFulfilmentConfirmClick implements Function0 {
    public final OrderDetailsViewData $orderDetails;
    public final PartialFulfilmentActions $actions;
    public final MutableState<Boolean> $sheetState;
    public final PartialFulfilmentScreenViewModel $viewModel;

    public PartialFulfilmentConfirmClick(MutableState<Boolean> mutableState, PartialFulfilmentActions actions, OrderDetailsViewData viewData, PartialFulfilmentScreenViewModel screenViewModel) {
        this.$orderDetails = viewData;
        this.$sheetState = mutableState;
        this.$viewModel = screenViewModel;
        this.$actions = actions;
    }

    @Override
    public final Object invoke() {
        // When confirmation is required, this branch raises the sheet flag and logs the popup but
        // never calls onAcceptOrder.
        if (this.$orderDetails.getShowLogisticsPlacementConfirmation()) {
            this.$sheetState.setValue(true);
            String source = "PARTIAL_FULFILMENT";
            this.$viewModel.logLogisticsSearchPopupLoaded(this.$orderDetails.getOrderId(), source);
        } else {
            this.$actions.getOnAcceptOrder().invoke();
        }
        return Unit.INSTANCE;
    }
}
