/*
 * Captures all arguments of one WidgetFrameworkView call, including the screen's view model,
 * navigation controller, six callbacks and filter map, so the Compose runtime can replay the whole
 * screen with a new Composer. Two changed masks travel with the call, and invoke passes each back
 * in its own position.
 */
package com.ixdabex.business.widgetframework.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.widgetframework.cmp.vm.WidgetFrameworkViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetScreenWrapper implements Function2 {
    public final NavController navController;
    public final WidgetFrameworkViewModel viewModel;
    public final String screenTitle;
    public final PincodeBusinessAnalyticsCategory analyticsCategory;
    public final boolean showBackButton;
    public final Function2 onItemClick;
    public final Function2 onRetry;
    public final Function2 onHeaderClick;
    public final Function2 onFooterClick;
    public final Function2 onSearch;
    public final Function2 onFilterChange;
    public final Map filters;
    /**
     * Compose packs change bits for at most ten parameters into one int, so the twelve forwarded
     * parameters need the second mask, changedFlags2.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public WidgetScreenWrapper(
            NavController navController,
            WidgetFrameworkViewModel viewModel,
            String screenTitle,
            PincodeBusinessAnalyticsCategory analyticsCategory,
            boolean showBackButton,
            Function2 onItemClick,
            Function2 onRetry,
            Function2 onHeaderClick,
            Function2 onFooterClick,
            Function2 onSearch,
            Function2 onFilterChange,
            Map filters,
            int changedFlags,
            int changedFlags2) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.screenTitle = screenTitle;
        this.analyticsCategory = analyticsCategory;
        this.showBackButton = showBackButton;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onSearch = onSearch;
        this.onFilterChange = onFilterChange;
        this.filters = filters;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's integer argument is only cast and null-checked. Just the first mask is
        // ORed with 1, because the low bit that forces an update lives in that mask alone;
        // changedFlags2 is only passed through updateChangedFlags. The trailing 0 means no
        // parameter takes its default value.
        WidgetFrameworkViewKt.WidgetFrameworkView(this.navController, this.viewModel, this.screenTitle, this.analyticsCategory, this.showBackButton, this.onItemClick, this.onRetry, this.onHeaderClick, this.onFooterClick, this.onSearch, this.onFilterChange, this.filters, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), 0);
        return Unit.INSTANCE;
    }
}
