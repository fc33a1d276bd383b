/*
 * Models the offer details screen's load lifecycle as four states, and only Success carries data:
 * the product's render data paired with its discounted-price offer.
 */
package com.ixdabex.business.catalog.cmp.vm.pdp

import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

sealed class OfferDetailsState {
    data object Init : OfferDetailsState()
    data object Loading : OfferDetailsState()
    data object Error : OfferDetailsState()
    data class Success(
        val catalogItemRenderData: CatalogItemRenderData,
        val offerDetails: GetAllProductOffersDiscountedPrice,
    ) : OfferDetailsState()
}
