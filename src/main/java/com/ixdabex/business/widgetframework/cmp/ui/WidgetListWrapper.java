/*
 * Captures every argument of one WidgetListView call, from the item list and navigation controller
 * to the callbacks, filters and scroll state. This lets the Compose runtime replay that exact call
 * with a new Composer and the stored changed mask.
 */
package com.ixdabex.business.widgetframework.cmp.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetListWrapper implements Function2 {
    /**
     * items and filters are the references the caller passed. The wrapper neither copies nor reads
     * them, so a replay shows whatever those objects hold at that moment.
     */
    public final List items;
    public final NavController navController;
    public final String screenTitle;
    public final PincodeBusinessAnalyticsCategory analyticsCategory;
    public final boolean isEnabled;
    public final Function2 onItemClick;
    public final Function2 onRetry;
    public final Function2 onHeaderClick;
    public final Map filters;
    /**
     * The same LazyListState instance goes to every replay, so the list keeps the scroll position
     * held in it.
     */
    public final LazyListState listState;
    public final int changedFlags;

    public WidgetListWrapper(
            List items,
            NavController navController,
            String screenTitle,
            PincodeBusinessAnalyticsCategory analyticsCategory,
            boolean isEnabled,
            Function2 onItemClick,
            Function2 onRetry,
            Function2 onHeaderClick,
            Map filters,
            LazyListState listState,
            int changedFlags) {
        this.items = items;
        this.navController = navController;
        this.screenTitle = screenTitle;
        this.analyticsCategory = analyticsCategory;
        this.isEnabled = isEnabled;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onHeaderClick = onHeaderClick;
        this.filters = filters;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is ignored apart from a cast and null check. The mask gets its low
        // bit set by the OR with 1, and the trailing 0 tells WidgetListView that no parameter uses
        // its default.
        WidgetFrameworkViewKt.WidgetListView(this.items, this.navController, this.screenTitle, this.analyticsCategory, this.isEnabled, this.onItemClick, this.onRetry, this.onHeaderClick, this.filters, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
