/*
 * Serializable request naming a listing, unit and sellable batch, plus an integer page size.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogFetchInwardBatchListRequest(
    val listingId: String,
    val unitId: String,
    val sellableBatchId: String,
    val size: Int,
)
