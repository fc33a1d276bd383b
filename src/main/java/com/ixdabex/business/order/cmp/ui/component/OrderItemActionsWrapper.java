/*
 * Restart callback for OrderDetailsHeader: on each invoke it replays the captured modifier, order
 * data, enabled flag and three no-argument callbacks on the Composer it receives.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderItemActionsWrapper implements Function2 {
    public final Modifier modifier;
    public final OrderDetailsViewData orderItem;
    public final boolean enabled;
    /**
     * onFirst, onSecond and onThird are passed in that order as the header's fourth to sixth
     * arguments; all are Function0, so reordering them compiles but swaps the actions.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * Captured flags; invoke sets bit 0 before updateChangedFlags, so 4 becomes 5.
     */
    public final int changedFlags;

    public OrderItemActionsWrapper(Modifier modifier, OrderDetailsViewData orderItem, boolean enabled,
                                    Function0 onFirst, Function0 onSecond, Function0 onThird, int changedFlags) {
        this.modifier = modifier;
        this.orderItem = orderItem;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        OrderDetailsHeaderKt.OrderDetailsHeader(modifier, orderItem, enabled, onFirst, onSecond, onThird, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
