/*
 * Holds the arguments for ListingProductCardMidRightView: modifier, item, a selected flag and two
 * int flag values. Invoke repeats that call with the Composer it is given.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardSelectedLambda implements Function2 {
    public final Modifier modifier;
    public final CatalogItemRenderData item;
    public final boolean selected;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument, unlike changedFlags, which gets bit 1 set and
     * is normalized.
     */
    public final int extraFlags;

    public ProductCardSelectedLambda(Modifier modifier, CatalogItemRenderData item, boolean selected, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With changedFlags 6 and extraFlags 2, the call receives updateChangedFlags(7) and then
        // 2. The second invoke argument is not read.
        CatalogListingProductCardKt.ListingProductCardMidRightView(
                this.modifier,
                this.item,
                this.selected,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
