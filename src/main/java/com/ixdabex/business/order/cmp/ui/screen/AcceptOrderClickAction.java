/*
 * Handles the accept button: it closes the first confirmation dialog, then either opens the
 * logistics placement dialog or accepts the order straight away. The choice comes from the
 * captured order details. When the logistics dialog opens, no accept action is sent here, and the
 * details actions are told the pop-up was shown from ORDER_DETAILS.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Accept click: shows the logistics dialog when confirmation is needed, else accepts the order.
public final class AcceptOrderClickAction implements Function0 {
    public final MutableState confirmDialogState;
    public final OrderDetailsViewData orderDetails;
    public final MutableState logisticsDialogState;
    public final OrderDetailsActions detailsActions;
    public final OrderActions orderActions;

    public AcceptOrderClickAction(MutableState confirmDialogState, OrderDetailsViewData orderDetails,
            MutableState logisticsDialogState, OrderDetailsActions detailsActions, OrderActions orderActions) {
        this.confirmDialogState = confirmDialogState;
        this.orderDetails = orderDetails;
        this.logisticsDialogState = logisticsDialogState;
        this.detailsActions = detailsActions;
        this.orderActions = orderActions;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        // The confirm dialog is hidden first on both branches, so this handler does not leave both
        // dialogs open.
        confirmDialogState.setValue(hidden);
        OrderDetailsViewData details = orderDetails;
        if (details.getShowLogisticsPlacementConfirmation()) {
            Boolean shown = Boolean.TRUE;
            this.logisticsDialogState.setValue(shown);
            detailsActions.getOnLogisticsPlacementPopUpShown().invoke(details.getOrderId(), "ORDER_DETAILS");
        } else {
            orderActions.getOnOrderActionClick().invoke(OrderAction.ACCEPT);
        }
        return Unit.INSTANCE;
    }
}
