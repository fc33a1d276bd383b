/*
 * Picks one of three behaviors by index over one untyped target: submitting the PDP screen,
 * starting a new in-store order, or reporting whether a list has scrolled far. Index 2 and above
 * return a Boolean; the others return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.foundation.lazy.LazyListState;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.order.cmp.actions.InStoreActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListScrollActionDispatcher implements Function0 {
    public final int index;
    public final Object target;

    public ListScrollActionDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ((PDPV2ScreenActions) this.target).getOnSubmitButtonClicked().invoke();
                return unit;
            case 1:
                ((InStoreActions) this.target).getOnNewInStoreOrderClick().invoke("IN_STORE_ORDER_PAST_SALES");
                return unit;
            default:
                // True only from the fifth item onward: a first visible index of 3 gives false, an
                // index of 4 gives true.
                return Boolean.valueOf(((LazyListState) this.target).getFirstVisibleItemIndex() > 3);
        }
    }
}
