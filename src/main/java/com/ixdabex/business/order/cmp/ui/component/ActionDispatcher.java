package com.ixdabex.business.order.cmp.ui.component;

import io.ktor.utils.io.ByteReadChannel;

import com.ixdabex.business.order.cmp.actions.InStoreActions;
import com.ixdabex.business.order.cmp.actions.OrderActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One shared no-argument action class. The action depends on kind, and the type target must have
 * depends on kind too.
 */
public final class ActionDispatcher implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object actions, int id) {
        this.kind = id;
        this.target = actions;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((OrderActions) target).getOnRejectOrderClick().invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((InStoreActions) target).getOnNewInStoreOrderClick().invoke("IN_STORE_ORDER_TODAY_SALES");
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 treats target as a ByteReadChannel and returns it
                // instead of Unit, as DelegatedResponse's content lambda does.
                return (ByteReadChannel) target;
        }
    }
}
