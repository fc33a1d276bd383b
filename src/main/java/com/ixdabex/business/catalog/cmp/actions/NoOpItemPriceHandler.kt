/*
 * A price callback over item render data, a discounted offer price and a Boolean, whose invoke
 * ignores every argument and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

class NoOpItemPriceHandler : (CatalogItemRenderData, GetAllProductOffersDiscountedPrice, Boolean) -> Unit {
    override fun invoke(p1: CatalogItemRenderData, p2: GetAllProductOffersDiscountedPrice, p3: Boolean) = Unit
}
