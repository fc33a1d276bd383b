/*
 * Wraps three click responses in one no-argument callback; kind, fixed at construction, picks the
 * branch and the types that target and state must have.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;

public final class ActionClickHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object state;

    public ActionClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // State is set to false before target gets an empty string, so the change is made
            // before the callback runs.
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function1) this.target).invoke("");
                return Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke((OrderItem.Cancelled) this.state);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, and it needs target to be OrderDetailsActions
            // and state to be OrderDetailsViewData.
            default:
                ((OrderDetailsActions) this.target).getOnOrderPackedClick().invoke((OrderDetailsViewData) this.state);
                return Unit.INSTANCE;
        }
    }
}
