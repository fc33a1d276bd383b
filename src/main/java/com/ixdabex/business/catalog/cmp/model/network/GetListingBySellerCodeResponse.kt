/*
 * Serializable reply to a seller-code listing lookup with a success flag; data defaults to null,
 * so payloads without it still decode.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseListingDetails
import kotlinx.serialization.Serializable

@Serializable
data class GetListingBySellerCodeResponse(
    val success: Boolean,
    val data: ProductDetailsResponseListingDetails? = null
)
