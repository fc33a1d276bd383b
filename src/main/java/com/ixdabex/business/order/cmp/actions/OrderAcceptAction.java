/*
 * Handles an accept tap on order details. When checkExpiry is set, it first compares the promised
 * delivery time with the end of today and may stop after setting the expired state. Otherwise it
 * either reports that the logistics placement pop-up was shown and sets the dialog state, or sends
 * an ACCEPT action for the order. Both MutableState objects are shared with whoever created this
 * action.
 */
package com.ixdabex.business.order.cmp.actions;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderAcceptAction implements Function0 {
    public final OrderDetailsActions $actions;
    public final boolean $checkExpiry;
    public final MutableState $expired$delegate;
    public final OrderDetailsViewData $orderDetails;
    public final MutableState $showDialog$delegate;

    public OrderAcceptAction(boolean checkExpiry, OrderDetailsViewData orderDetails, OrderDetailsActions actions, MutableState showDialogState, MutableState expiredState) {
        this.$checkExpiry = checkExpiry;
        this.$orderDetails = orderDetails;
        this.$actions = actions;
        this.$showDialog$delegate = showDialogState;
        this.$expired$delegate = expiredState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$checkExpiry) {
            Long promisedTime = this.$orderDetails.getPromisedDeliveryTime();
            // A null promised time skips the check. With the end of today at E, a promised time of
            // E or later sets expired and returns without accepting, while E - 1 carries on.
            if (promisedTime != null && promisedTime.longValue() >= DateTimeUtil.INSTANCE.endOfTodayMillis()) {
                this.$expired$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        if (this.$orderDetails.getShowLogisticsPlacementConfirmation()) {
            // The pop-up is reported with the order id and the fixed source "ORDER_DETAILS" before
            // the dialog state is set to true.
            this.$actions.getOnLogisticsPlacementPopUpShown().invoke(this.$orderDetails.getOrderId(), "ORDER_DETAILS");
            this.$showDialog$delegate.setValue(Boolean.TRUE);
        } else {
            this.$actions.getOnOrderActionClick().invoke(this.$orderDetails, OrderAction.ACCEPT);
        }
        return Unit.INSTANCE;
    }
}
