/*
 * Captures the inputs of ListingProductCardTopView: modifier, item, card actions, a showBadge flag
 * and two int flag values. The top part of a listing card can then be drawn again from the same
 * values with a new Composer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardWithFlagsLambda implements Function2 {
    public final Modifier modifier;
    public final CatalogItemRenderData item;
    public final CatalogListingProductCardActions actions;
    public final boolean showBadge;
    public final int changedFlags;
    /**
     * Forwarded as is in the last position. Only changedFlags is altered before the call.
     */
    public final int extraFlags;

    public ProductCardWithFlagsLambda(Modifier modifier, CatalogItemRenderData item, CatalogListingProductCardActions actions, boolean showBadge, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.item = item;
        this.actions = actions;
        this.showBadge = showBadge;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // showBadge sits between actions and the Composer, so argument order matters here. With
        // changedFlags 0 and extraFlags 4, the call receives updateChangedFlags(1) and then 4.
        CatalogListingProductCardKt.ListingProductCardTopView(
                this.modifier,
                this.item,
                this.actions,
                this.showBadge,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
