/*
 * Serializable request pairing a required listing id with a unit id.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogGetAllSellableBatchesRequest(
    val listingId: String,
    val unitId: String,
)
