/*
 * Serializable search request holding a query string, asking for 1000 results from offset 0 unless
 * overridden.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogSearchHsnRequest(
    val query: String,
    val pageSize: Int = 1000,
    val offset: Int = 0,
)
