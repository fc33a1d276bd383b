/*
 * Serializable offer price with integer price and sellingPrice, plus a list of discounted prices.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

@Serializable
data class GetAllProductOffersPrice(
    val price: Int,
    val sellingPrice: Int,
    val discountedPrices: List<GetAllProductOffersDiscountedPrice>,
)
