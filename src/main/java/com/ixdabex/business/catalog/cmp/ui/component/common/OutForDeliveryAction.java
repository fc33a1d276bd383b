/*
 * Variant 0 invokes target as a Function0. Any other variant casts target to OrderActions and
 * passes MARK_OUT_FOR_DELIVERY to its order-action click handler. Both paths return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.orderdata.kmp.type.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutForDeliveryAction implements Function0 {
    public final int variant;
    public final Object target;

    public OutForDeliveryAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 action = (Function0) this.target;
                action.invoke();
                break;
            default:
                OrderActions actions = (OrderActions) this.target;
                // getOnOrderActionClick() is read on every invoke rather than captured at
                // construction, so the handler currently held by the OrderActions object is the
                // one called.
                actions.getOnOrderActionClick().invoke(OrderAction.MARK_OUT_FOR_DELIVERY);
                break;
        }
        return Unit.INSTANCE;
    }
}
