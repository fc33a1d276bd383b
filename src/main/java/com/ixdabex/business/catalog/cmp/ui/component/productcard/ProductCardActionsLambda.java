/*
 * Stores the inputs of ListingProductCardMidLeftView and replays that call on invoke with the
 * given Composer. The card's middle-left part is redrawn from the same modifier, item and actions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardActionsLambda implements Function2 {
    public final Modifier modifier;
    public final CatalogItemRenderData item;
    public final CatalogListingProductCardActions actions;
    public final int changedFlags;

    public ProductCardActionsLambda(Modifier modifier, CatalogItemRenderData item, CatalogListingProductCardActions actions, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fixed 0 goes last on every call, and changedFlags gets bit 1 set first, so 2 becomes
        // 3. The second argument of invoke is ignored.
        CatalogListingProductCardKt.ListingProductCardMidLeftView(
                this.modifier,
                this.item,
                this.actions,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0
        );
        return Unit.INSTANCE;
    }
}
