/*
 * Restart lambda that re-renders SelectAnOfferCommonSelectedSchemeTypeView for one selected offer
 * scheme type. The scheme type, discount config, action handler, action and render data are
 * captured once. They are passed again on every recomposition, together with the current Composer
 * and the stored flags with the force bit set.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferSchemeTypeViewComposable implements Function2 {
    public final OfferSchemeType schemeType;
    public final ProductDiscountOfferInPDPConfig discountConfig;
    /**
     * The same instance is handed to the view on each re-run, so anything it holds carries over
     * between recompositions.
     */
    public final PDPSelectAnOfferActions actionHandler;
    public final com.ixdabex.business.framework.base.kmp.action.Action2 action;
    public final CatalogItemRenderData renderData;
    /**
     * These are the changed flags from the first call; replay ORs in 1 so the view is not skipped,
     * for example 0 becomes 1.
     */
    public final int flags;

    public OfferSchemeTypeViewComposable(OfferSchemeType schemeType, ProductDiscountOfferInPDPConfig discountConfig, PDPSelectAnOfferActions actionHandler, com.ixdabex.business.framework.base.kmp.action.Action2 action, CatalogItemRenderData renderData, int flags) {
        this.schemeType = schemeType;
        this.discountConfig = discountConfig;
        this.actionHandler = actionHandler;
        this.action = action;
        this.renderData = renderData;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Compose's own changed argument is ignored in favour of these stored flags.
        int i = this.flags | 1;
        SelectAnOfferCommonSelectedSchemeTypeViewKt.SelectAnOfferCommonSelectedSchemeTypeView(this.schemeType, this.discountConfig, this.actionHandler, this.action, this.renderData, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
