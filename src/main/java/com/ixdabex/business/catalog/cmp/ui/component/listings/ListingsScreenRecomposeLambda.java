/*
 * Re-issues a CatalogListingsWithFacetsView call for Compose with the navigation controller,
 * analytics, view model, search query, query callback, label, enabled flag and content slot it was
 * built with. The constructor is the only place these are set and every field is final, so each
 * replay uses the values captured at construction. Showing a different query or label takes a new
 * instance.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics;
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class ListingsScreenRecomposeLambda implements Function2 {
    public ListingsScreenRecomposeLambda(Modifier modifier, NavController navController, ScreenAnalytics analytics, BaseCatalogProductListingsViewModel viewModel, String query, Function1 onQueryChange, String label, boolean isEnabled, Function2 content, int changed, int defaultMask) {
        this.modifier = modifier;
        this.navController = navController;
        this.analytics = analytics;
        this.viewModel = viewModel;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.label = label;
        this.isEnabled = isEnabled;
        // Two-argument content lambda forwarded untouched to the facets view on every replay.
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public final Modifier modifier;
    public final NavController navController;
    public final ScreenAnalytics analytics;
    public final BaseCatalogProductListingsViewModel viewModel;
    public final String query;
    public final Function1 onQueryChange;
    public final String label;
    public final boolean isEnabled;
    public final Function2 content;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of the facets view call.
     */
    public final int defaultMask;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // changed gets bit 0 set, so 8 becomes 9, and then goes through updateChangedFlags;
        // defaultMask follows it without modification.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CatalogListingsWithFacetsViewKt.CatalogListingsWithFacetsView(modifier, navController, analytics, viewModel, query, onQueryChange, label, isEnabled, content, composer, updateChangedFlags, defaultMask);
        return Unit.INSTANCE;
    }
}
