/*
 * Replays a CatalogCategoryBrowseSuccessSection call with the spacing, analytics, browse render
 * data and card actions it captured, letting Compose redraw that section alone. Each invoke casts
 * its first argument to Composer and ignores the second.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowsePageRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class ListingsRecomposeLambda implements Function2 {
    public ListingsRecomposeLambda(float spacing, ScreenAnalytics analytics, BrowsePageRenderData browseState,
            CatalogListingProductCardActions actions, int changed) {
        this.spacing = spacing;
        this.analytics = analytics;
        this.browseState = browseState;
        this.actions = actions;
        this.changed = changed;
    }

    public final float spacing;
    public final ScreenAnalytics analytics;
    public final BrowsePageRenderData browseState;
    public final CatalogListingProductCardActions actions;
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The stored flags get bit 0 forced on, so 4 becomes 5, then pass through
        // updateChangedFlags before reaching the section.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CatalogCategoryBrowseSectionKt.CatalogCategoryBrowseSuccessSection(spacing, analytics, browseState, actions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
