/*
 * Restart callback that re-runs OrderInfoCard with the captured order data, modifier, change
 * callback and enabled flag on the Composer it is given.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderInfoCardWrapper implements Function2 {
    public final OrderDetailsViewData orderItem;
    public final Modifier modifier;
    public final Function1 onChange;
    public final boolean enabled;
    /**
     * Flags from the original call; bit 0 is ORed in on each invoke before updateChangedFlags, so
     * 2 becomes 3.
     */
    public final int changedFlags;

    public OrderInfoCardWrapper(OrderDetailsViewData orderItem, Modifier modifier,
                            Function1 onChange, boolean enabled, int changedFlags) {
        this.orderItem = orderItem;
        this.modifier = modifier;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Composer comes from the first argument; the Integer argument is unboxed and ignored.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        OrderInfoCardKt.OrderInfoCard(orderItem, modifier, onChange, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
