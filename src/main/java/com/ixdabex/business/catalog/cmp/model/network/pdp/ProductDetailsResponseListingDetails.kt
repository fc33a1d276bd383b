/*
 * Serializable listing record: unit and listing IDs, a numeric update time, and nested unit
 * details.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponseListingDetails(
    val unitId: String,
    val listingId: String,
    val updatedAt: Long,
    val unit: ProductDetailsResponseUnitDetails
)
