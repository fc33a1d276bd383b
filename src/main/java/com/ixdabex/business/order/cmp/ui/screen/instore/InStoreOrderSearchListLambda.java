/*
 * Records a query, an order list and a click callback, and on invocation calls
 * InStoreOrderSearchSuccessScreen with them and the Composer passed in.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InStoreOrderSearchListLambda implements Function2 {
    public final int changed;
    public final String query;
    public final List orders;
    public final Function1 onOrderClick;

    /**
     * Unlike its siblings, this constructor takes the flag word first. The forwarded call still
     * gets the derived flags last.
     */
    public InStoreOrderSearchListLambda(int changed, String query, List orders, Function1 onOrderClick) {
        this.query = query;
        this.orders = orders;
        this.onOrderClick = onOrderClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 makes, for example, changed 22 forward as updateChangedFlags(23).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InStoreOrderSearchScreenKt.InStoreOrderSearchSuccessScreen(this.query, this.orders, this.onOrderClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
