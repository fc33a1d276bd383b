/*
 * Runs one of two actions chosen by kind. Kind 0 passes a stored facet to a one-argument callback.
 * Any other kind dismisses the next-day order pop-up: it logs the order id with a false flag
 * through the order list actions, then clears the pop-up state.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.cmp.facets.core.models.FacetRenderData;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;

public final class ItemSelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object handler;
    public final Object argument;

    public ItemSelectAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.handler = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.handler).invoke((FacetRenderData) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> logNextDayOrderPopUpSelected = ((OrderListActions) this.handler).getLogNextDayOrderPopUpSelected();
                MutableState popUpState = (MutableState) this.argument;
                // The state holds a pair whose second part is the created order item. When that
                // item is null, the log call receives a null order id.
                OrderItem.Created createdItem = (OrderItem.Created) ((Pair) popUpState.getValue()).getSecond();
                logNextDayOrderPopUpSelected.invoke(createdItem != null ? createdItem.getOrderId() : null, Boolean.FALSE);
                // This write comes after the log call because the log reads the item from this
                // same state. The new pair holds false and no item.
                popUpState.setValue(new Pair<>(Boolean.FALSE, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
