/*
 * A no-argument click callback whose kind picks one of three actions on the captured target,
 * always returning Unit.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.InStoreActions;
import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionHandler implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int kind;
    /**
     * Holds OrderActions for kind 0, InStoreActions for kind 1 and a MutableState for any other
     * kind; a mismatched pair throws ClassCastException on invoke.
     */
    public final Object target;

    public ClickActionHandler(Object actions, int id) {
        this.kind = id;
        this.target = actions;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((OrderActions) target).getOnOrderActionClick().invoke(OrderAction.PACK);
                return Unit.INSTANCE;
            case 1:
                ((InStoreActions) target).getOnNewInStoreOrderClick().invoke("IN_STORE_ORDER_TODAY_SALES");
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here and writes false into the state.
            default:
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
        }
    }
}
