/*
 * Opens the offer details screen for one product when invoked, passing the product details from
 * the captured Success state, the captured discounted-price offers and false.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;

import kotlin.Unit;

public final class OfferItemClick implements kotlin.jvm.functions.Function0 {
    public final PDPV2ScreenActions actions;
    public final PDPV2UiState.Success item;
    /**
     * Passed through unchanged as the second argument.
     */
    public final GetAllProductOffersDiscountedPrice offers;

    public OfferItemClick(PDPV2ScreenActions pDPV2ScreenActions, PDPV2UiState.Success success, GetAllProductOffersDiscountedPrice getAllProductOffersDiscountedPrice) {
        this.actions = pDPV2ScreenActions;
        this.item = success;
        this.offers = getAllProductOffersDiscountedPrice;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is fetched from actions on every invoke, and the third argument is always
        // Boolean.FALSE.
        this.actions.getOpenOfferDetailsScreen().invoke(this.item.getProductDetails(), this.offers, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
