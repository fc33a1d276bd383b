/*
 * A zero-argument callback that forwards its captured argument according to kind. Kind 0 passes a
 * String and kind 1 passes an OfferSchemeType to a one-argument callback. Any other kind refreshes
 * orders through the home screen actions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType;
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpOfferClickAction implements Function0 {
    public final int kind;
    public final Object handler;
    public final Object argument;

    public PdpOfferClickAction(int kind, Object handler, Object argument) {
        this.kind = kind;
        this.handler = handler;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object handler = this.handler;
        switch (kind) {
            case 0:
                ((Function1) handler).invoke((String) argument);
                return unit;
            case 1:
                ((Function1) handler).invoke((OfferSchemeType) argument);
                return unit;
            // The selected history tab is read from the captured success state when the click
            // happens, not when this object is built.
            default:
                ((OrderHomeScreenActions) handler).getOnRefreshOrders().invoke(((HomeScreenState.Success) argument).getSelectedHistoryTab());
                return unit;
        }
    }
}
