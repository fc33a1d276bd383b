/*
 * Closes the confirmation dialog, then fires the accept order action and reports that the
 * logistics search was confirmed from the order details screen. Everything it needs is captured at
 * construction, so each invoke reuses the same state holder, callbacks and order data.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Hides the dialog, accepts the order and confirms the logistics search.
public final class AcceptOrderAction implements Function0 {
    public final MutableState dialogState;
    public final OrderActions orderActions;
    public final OrderDetailsActions detailsActions;
    public final OrderDetailsViewData orderDetails;

    public AcceptOrderAction(MutableState dialogState, OrderActions orderActions, OrderDetailsActions detailsActions,
            OrderDetailsViewData orderDetails) {
        this.dialogState = dialogState;
        this.orderActions = orderActions;
        this.detailsActions = detailsActions;
        this.orderDetails = orderDetails;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        // The dialog flag is reset before any callback runs, so it already reads false whatever
        // those callbacks go on to do.
        dialogState.setValue(hidden);
        orderActions.getOnOrderActionClick().invoke(OrderAction.ACCEPT);
        this.detailsActions.getOnLogisticsPlacementInitiationConfirmed().invoke(orderDetails.getOrderId(), "ORDER_DETAILS");
        return Unit.INSTANCE;
    }
}
