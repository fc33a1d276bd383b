/*
 * Records the inputs of one SearchLandingSuccessScreen call and replays the call with a supplied
 * Composer. The constructor accepts two ArrayLists and stores them in List-typed fields. invoke
 * casts them back to ArrayList to fit the screen's signature.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.OrderListActions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderSearchLandingLambda implements Function2 {
    public final int changed;
    /**
     * Declared as List but always holds the ArrayList passed to the constructor, which keeps the
     * cast in invoke valid.
     */
    public final List primaryItems;
    public final List secondaryItems;
    public final OrderListActions actions;
    public final String query;
    public final boolean enabled;

    /**
     * The two lists are stored as given, not copied here. Changes made by the caller afterwards
     * show up when invoke runs.
     */
    public OrderSearchLandingLambda(ArrayList primaryItems, ArrayList secondaryItems, OrderListActions orderListActions, String query, boolean enabled, int changed) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.actions = orderListActions;
        this.query = query;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A non-Composer first argument throws ClassCastException. The Integer is checked only for
        // null.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The ArrayList casts cannot fail, because the final fields are set only by the
        // constructor, from ArrayList parameters.
        OrderSearchLandingScreenKt.SearchLandingSuccessScreen((ArrayList) this.primaryItems, (ArrayList) this.secondaryItems, this.actions, this.query, this.enabled, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
