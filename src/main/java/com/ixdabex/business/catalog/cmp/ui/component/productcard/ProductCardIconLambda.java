/*
 * Replays ListingProductCardPriceAndSuggestedPriceView for a captured item and enabled flag. The
 * Composer is taken from invoke's first argument.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardIconLambda implements Function2 {
    public final CatalogItemRenderData item;
    public final boolean enabled;
    public final int changedFlags;

    public ProductCardIconLambda(CatalogItemRenderData catalogItemRenderData, boolean z, int i) {
        this.item = catalogItemRenderData;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags get bit 1 set before normalizing, so 4 becomes 5. The second argument of
        // invoke is ignored.
        ListingProductCardPriceAndSuggestedPriceViewKt.ListingProductCardPriceAndSuggestedPriceView(this.item, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
