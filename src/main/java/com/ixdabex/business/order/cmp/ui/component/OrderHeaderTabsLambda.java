/*
 * Keeps the tab list, selected tab, selection callback and counts map for OrdersHeader so the
 * header can be invoked again with a Composer. It works like the single-pill callback but takes a
 * list of tabs.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderHeaderTabsLambda implements Function2 {
    /**
     * Raw List handed on unchanged.
     */
    public final List tabs;
    public final OrderHeaderTabType selectedTab;
    public final Function1 onTabSelected;
    public final Map counts;
    public final int changed;

    public OrderHeaderTabsLambda(List tabs, OrderHeaderTabType selectedTab, Function1 onTabSelected, Map counts, int changed) {
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.counts = counts;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags are the stored ones with bit 0 set; the unboxed incoming value is
        // thrown away.
        OrdersHeaderKt.OrdersHeader(this.tabs, this.selectedTab, this.onTabSelected, this.counts, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
