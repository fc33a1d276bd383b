/*
 * Holds one offer scheme's type, state, display name, quantity and optional discount or fixed
 * price values.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

/**
 * The three nullable fields have no defaults, so decoding still requires their keys, even with
 * null values.
 */
@Serializable
data class CreateProductOfferScheme(
    val type: String,
    val schemeState: String,
    val schemeDisplayName: String,
    val quantity: Int,
    val discount: Int?,
    val discountPercentage: Double?,
    val fixedFinalPrice: Int?
) {
    companion object
}
