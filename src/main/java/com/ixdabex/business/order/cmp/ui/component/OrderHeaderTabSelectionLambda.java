/*
 * Captures a single tab, the selected tab, the selection callback and a counts map for
 * OrdersHeaderPillItem so the pill can be run again with a Composer.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderHeaderTabSelectionLambda implements Function2 {
    public final OrderHeaderTabType tab;
    public final OrderHeaderTabType selectedTab;
    public final Function1 onTabSelected;
    /**
     * The same map reference is handed on; nothing here reads it.
     */
    public final Map counts;
    public final int changed;

    public OrderHeaderTabSelectionLambda(OrderHeaderTabType tab, OrderHeaderTabType selectedTab, Function1 onTabSelected, Map counts, int changed) {
        this.tab = tab;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.counts = counts;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // intValue on the incoming argument only throws on null. Every value passed on is a
        // captured one, with changed forced via bit 0.
        OrdersHeaderPillItemKt.OrdersHeaderPillItem(this.tab, this.selectedTab, this.onTabSelected, this.counts, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
