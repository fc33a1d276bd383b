/*
 * Serializable body for updating one sellable batch; the identifiers, prior quantity and update
 * flow are required.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

/**
 * Prices, new quantity and reason code default to null, so callers may leave them out.
 */
@Serializable
class CatalogUpdateSellableBatchRequest(
    val sellableBatchId: String,
    val listingId: String,
    val unitId: String,
    val mrp: Int? = null,
    val sellingPrice: Int? = null,
    val quantity: Double? = null,
    val oldQuantity: Double,
    val reasonCode: String? = null,
    val updateFlow: String
)
