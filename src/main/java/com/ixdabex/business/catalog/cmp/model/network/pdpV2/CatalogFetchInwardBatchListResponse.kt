/*
 * Serializable wrapper whose single response field holds the inward batch list data.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogFetchInwardBatchListResponse(
    val response: CatalogFetchInwardBatchListResponseData,
)
