/*
 * Restart lambda for the offer product details card. Each time Compose recomposes the scope,
 * invoke calls OfferProductDetailsCardView again with the captured modifier, item render data and
 * discounted-price data.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final CatalogItemRenderData renderData;
    public final GetAllProductOffersDiscountedPrice data;
    /**
     * These are the changed flags of the first call; bit 0 is set on replay to force the card to
     * redraw.
     */
    public final int flags;
    /**
     * Passed through untouched as the last argument, unlike flags, which goes through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public OfferDetailsComposable(androidx.compose.ui.Modifier modifier, CatalogItemRenderData renderData, GetAllProductOffersDiscountedPrice data, int flags, int changedFlags) {
        this.modifier = modifier;
        this.renderData = renderData;
        this.data = data;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, flags 4 becomes 5 here. The incoming changed argument is only unboxed and
        // plays no part.
        int i = this.flags | 1;
        OfferProductDetailsCardViewKt.OfferProductDetailsCardView(this.modifier, this.renderData, this.data, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.changedFlags);
        return Unit.INSTANCE;
    }
}
