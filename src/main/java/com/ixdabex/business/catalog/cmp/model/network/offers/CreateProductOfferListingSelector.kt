/*
 * Kotlinx-serializable selector pairing a type string with the listing IDs an offer request
 * targets.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

@Serializable
data class CreateProductOfferListingSelector(
    val type: String,
    val listingIds: List<String>
)
