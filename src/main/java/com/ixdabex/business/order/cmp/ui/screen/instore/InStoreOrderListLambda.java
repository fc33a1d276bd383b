/*
 * Preserves the arguments of one InStoreTodaysSalesTabScreen call and replays it with the Composer
 * supplied to invoke. The list, actions, count, amount and Modifier are passed through untouched.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.InStoreActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InStoreOrderListLambda implements Function2 {
    public final int changed;
    public final List orders;
    public final InStoreActions actions;
    /**
     * No relation between count and the size of orders is enforced here.
     */
    public final int count;
    public final double amount;
    public final androidx.compose.ui.Modifier modifier;

    public InStoreOrderListLambda(List orders, InStoreActions inStoreActions, int count, double amount, androidx.compose.ui.Modifier modifier, int changed) {
        this.orders = orders;
        this.actions = inStoreActions;
        this.count = count;
        this.amount = amount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing 1 turns, for example, changed 16 into 17.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // A constant 0 follows the derived flag word, independent of any captured value.
        InStoreTodaysSalesTabScreenKt.InStoreTodaysSalesTabScreen(this.orders, this.actions, this.count, this.amount, this.modifier, composer, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
