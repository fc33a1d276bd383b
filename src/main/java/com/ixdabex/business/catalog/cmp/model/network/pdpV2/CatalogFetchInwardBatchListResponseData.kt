/*
 * Serializable page result carrying inward batch entries together with start, size and totalCount
 * integers.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogFetchInwardBatchListResponseData(
    val start: Int,
    val size: Int,
    val totalCount: Int,
    val inwardBatchResponses: List<CatalogFetchInwardBatchListData>,
)
