/*
 * Serializable request body in which all four fields, including both integer prices, are required
 * with no defaults.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogGetSellableBatchRequest(
    val listingId: String,
    val unitId: String,
    val mrp: Int,
    val sellingPrice: Int
)
