/*
 * Re-invokes CatalogListingProductCard with the screen analytics, item and card actions captured
 * at construction. Only the Composer is taken from invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardAnalyticsLambda implements Function2 {
    public final ScreenAnalytics analytics;
    public final CatalogItemRenderData item;
    public final CatalogListingProductCardActions actions;
    /**
     * The flags are kept as given. Invoke sets bit 1 on every call before updateChangedFlags, so a
     * stored 6 is passed as updateChangedFlags(7).
     */
    public final int changedFlags;

    public ProductCardAnalyticsLambda(ScreenAnalytics screenAnalytics, CatalogItemRenderData catalogItemRenderData, CatalogListingProductCardActions catalogListingProductCardActions, int i) {
        this.analytics = screenAnalytics;
        this.item = catalogItemRenderData;
        this.actions = catalogListingProductCardActions;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This call passes analytics where the other card calls pass a modifier, and it has no
        // trailing int after the flags. The second invoke argument is unused.
        CatalogListingProductCardKt.CatalogListingProductCard(
                this.analytics,
                this.item,
                this.actions,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
