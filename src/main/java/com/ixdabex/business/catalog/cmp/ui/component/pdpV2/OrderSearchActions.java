/*
 * Runs one of three click responses as a no-argument callback. The (MutableState,
 * OrderListActions) constructor fixes kind 1, and the (Object, MutableState, int) constructor
 * takes any kind. Kind 1 reads a pending order from a Pair state, resets the pair and reports the
 * order to the list actions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;
import kotlin.Unit;

public final class OrderSearchActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;
    public final Object value;

    public OrderSearchActions(MutableState mutableState, OrderListActions orderListActions) {
        this.kind = 1;
        this.state = mutableState;
        this.value = orderListActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(""));
                ((kotlin.jvm.functions.Function1) this.value).invoke("");
                return Unit.INSTANCE;
            // The order is read before the state is reset to (false, null), so the local copy
            // survives the reset.
            case 1:
                MutableState mutableState = this.state;
                OrderItem.Created created = (OrderItem.Created) ((Pair) mutableState.getValue()).getSecond();
                mutableState.setValue(new Pair(Boolean.FALSE, null));
                OrderListActions orderListActions = (OrderListActions) this.value;
                // Accept runs only for a non-null order, but the placement confirmation below
                // fires either way, with a null order id when the pair held no order.
                if (created != null) {
                    orderListActions.getAcceptOrder().invoke(created);
                }
                kotlin.jvm.functions.Function2<String, String, Unit> function2 = orderListActions.getOnLogisticsPlacementInitiationConfirmed();
                function2.invoke(created != null ? created.getOrderId() : null, "ORDER_SEARCH");
                return Unit.INSTANCE;
            // The default branch needs value to be a DeviceIntentHandler and state to hold a
            // Boolean; settings open before the flag is set to false.
            default:
                ((DeviceIntentHandler) this.value).openAppSettings();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public OrderSearchActions(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.value = obj;
        this.state = mutableState;
    }
}
