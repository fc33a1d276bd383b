/*
 * Serializable browse request pairing a required PageInfo with optional filters and query.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import kotlinx.serialization.Serializable

@Serializable
data class CatalogCRBrowseRequest(
    var fulfilmentCenterId: ListingId?,
    var listingId: ListingId?,
    var sourceFilters: List<SourceFilters>?,
    val pageInfo: PageInfo,
    val query: Query?
)
