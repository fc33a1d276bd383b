/*
 * Reruns CatalogCategoryBrowseSection with a captured view model, card actions, analytics, spacing
 * and a composable content lambda, for when Compose restarts that section. Each invoke reads the
 * Composer from its first argument, adjusts the changed mask and forwards the rest in their stored
 * order.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class ListingsWithLambdaRecomposeLambda implements Function2 {
    public ListingsWithLambdaRecomposeLambda(float spacing, ScreenAnalytics analytics, BaseCatalogProductListingsViewModel viewModel, CatalogListingProductCardActions actions, ComposableLambda content, int changed) {
        this.spacing = spacing;
        this.analytics = analytics;
        this.viewModel = viewModel;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
    }

    public final float spacing;
    public final ScreenAnalytics analytics;
    public final BaseCatalogProductListingsViewModel viewModel;
    public final CatalogListingProductCardActions actions;
    /**
     * Typed as Function2 but filled only from the constructor's ComposableLambda parameter, which
     * is why invoke can cast it back to ComposableLambda.
     */
    public final Function2 content;
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // changed | 1 sets bit 0, so 2 becomes 3, before updateChangedFlags produces the mask
        // handed to the section.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Casting to ComposableLambda and then to Function2 keeps the same object; the section
        // receives it as its content slot.
        ComposableLambda content = (ComposableLambda) this.content;
        CatalogCategoryBrowseSectionKt.CatalogCategoryBrowseSection(spacing, analytics, viewModel, actions, (Function2) content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
