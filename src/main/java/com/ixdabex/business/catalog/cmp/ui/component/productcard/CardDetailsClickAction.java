/*
 * A click handler for a listing product card that reports the CARD_DETAILS touch point, together
 * with the captured item, through the actions' onCardClicked callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.productcard;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardTouchPoints;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardDetailsClickAction implements Function0 {
    public final CatalogItemRenderData item;
    public final CatalogListingProductCardActions actions;

    public CardDetailsClickAction(CatalogItemRenderData catalogItemRenderData, CatalogListingProductCardActions catalogListingProductCardActions) {
        this.item = catalogItemRenderData;
        this.actions = catalogListingProductCardActions;
    }

    @Override
    public final Object invoke() {
        // getOnCardClicked is read on each click, so whatever callback the actions object returns
        // at click time is the one that runs.
        this.actions.getOnCardClicked().invoke(CatalogListingProductCardTouchPoints.CARD_DETAILS, this.item);
        return Unit.INSTANCE;
    }
}
