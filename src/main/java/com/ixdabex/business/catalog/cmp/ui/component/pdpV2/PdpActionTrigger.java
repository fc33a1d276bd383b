/*
 * A zero-argument callback holding two captured values whose types depend on kind. Kind 0 forwards
 * a successful page state's product details to the sell-item-online action, kind 1 passes a
 * payment mode to a one-argument callback, and any other kind runs two zero-argument callbacks one
 * after the other.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpActionTrigger implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PdpActionTrigger(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                PDPV2UiState.Success success = (PDPV2UiState.Success) first;
                // The sell action fires only when this call on the product details returns true.
                // Otherwise the click changes nothing and still returns Unit.
                if (androidx.compose.ui.graphics.d2.d(success.getProductDetails())) {
                    ((PDPV2ScreenActions) second).getOnSellItemOnlineClicked().invoke(success.getProductDetails());
                }
                return unit;
            case 1:
                ((Function1) first).invoke((InStorePaymentMode) second);
                return unit;
            // first runs before second. If first throws, second is never run.
            default:
                ((Function0) first).invoke();
                ((Function0) second).invoke();
                return unit;
        }
    }
}
