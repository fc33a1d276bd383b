/*
 * Replays ListingProductCardBottomView for one catalog item with the modifier and card actions
 * captured at construction. The Composer comes from invoke's first argument.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardBindingLambda implements Function2 {
    public final Modifier modifier;
    public final CatalogItemRenderData item;
    public final CatalogListingProductCardActions actions;
    public final int changedFlags;

    public ProductCardBindingLambda(Modifier modifier, CatalogItemRenderData item, CatalogListingProductCardActions actions, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments follow the same shape as the middle-left view call: flags with bit 1 set,
        // so 10 becomes 11, then a fixed 0. The second invoke argument is unused.
        CatalogListingProductCardKt.ListingProductCardBottomView(
                this.modifier,
                this.item,
                this.actions,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0
        );
        return Unit.INSTANCE;
    }
}
