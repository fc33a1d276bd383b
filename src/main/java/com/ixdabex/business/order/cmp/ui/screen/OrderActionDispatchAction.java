/*
 * Handles cancelling the logistics search on order details. It reports the cancellation for the
 * captured order id with source ORDER_DETAILS through the details actions, then clears the dialog
 * flag.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Cancels the logistics search from order details and hides the dialog.
public final class OrderActionDispatchAction implements Function0 {
    public final OrderDetailsActions actions;
    public final OrderDetailsViewData orderDetails;
    public final MutableState dialogState;

    public OrderActionDispatchAction(OrderDetailsActions actions, OrderDetailsViewData orderDetails,
            MutableState dialogState) {
        this.actions = actions;
        this.orderDetails = orderDetails;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Reporting comes before hiding, so if the callback throws, the dialog stays shown.
        actions.getOnLogisticsPlacementInitiationCancelled().invoke(orderDetails.getOrderId(), "ORDER_DETAILS");
        Boolean hidden = Boolean.FALSE;
        this.dialogState.setValue(hidden);
        return Unit.INSTANCE;
    }
}
