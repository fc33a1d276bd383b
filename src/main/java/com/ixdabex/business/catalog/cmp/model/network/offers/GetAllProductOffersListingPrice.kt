/*
 * Serializable pairing of a listing id with its price; both fields are required when decoding.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

@Serializable
data class GetAllProductOffersListingPrice(
    val listingId: String,
    val price: GetAllProductOffersPrice
)
