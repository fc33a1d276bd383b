/*
 * Restart callback that re-runs OrderHomeScreenHeader with the captured success state, actions,
 * list, count, enabled flag and two one-argument callbacks, returning Unit.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderHomeScreenHeaderWrapper implements Function2 {
    public final HomeScreenState.Success orderItem;
    public final OrderHomeScreenActions actions;
    public final List items;
    public final int count;
    public final boolean enabled;
    public final Function1 onFirst;
    public final Function1 onSecond;
    /**
     * Captured change flags; invoke ORs in bit 0 and passes the result through updateChangedFlags,
     * so 16 becomes 17.
     */
    public final int changedFlags;

    public OrderHomeScreenHeaderWrapper(HomeScreenState.Success orderItem, OrderHomeScreenActions actions,
                            List items, int count, boolean enabled, Function1 onFirst,
                            Function1 onSecond, int changedFlags) {
        this.orderItem = orderItem;
        this.actions = actions;
        this.items = items;
        this.count = count;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Only the Composer is read from the arguments; the Integer is unboxed and unused, yet
        // anything else in that slot throws ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Fields go in the constructor's order, and onFirst and onSecond are both Function1, so
        // swapping them here would compile without error.
        OrderHomeScreenHeaderKt.OrderHomeScreenHeader(orderItem, actions, items, count, enabled, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
