/*
 * Bundles a nullable query, listing id and source filter list into one value.
 */
package com.ixdabex.business.catalog.cmp.paging

import com.ixdabex.business.catalog.cmp.model.network.SourceFilters

data class CatalogCRPagingInitData(
    val query: String?,
    val listingId: String?,
    val sourceFilters: List<SourceFilters>?
)
