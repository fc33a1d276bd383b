/*
 * Models one serialized page of service provider items with its paging details.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to defaults: entries become an empty list, and a next page but no previous
 * page is assumed.
 */
@Serializable
data class CatalogItemPage(
    val pageId: String,
    val entries: List<ServiceProviderItem> = ArrayList(),
    val nextPage: String? = null,
    val totalCount: Int,
    val hasNextPage: Boolean? = true,
    val hasPreviousPage: Boolean? = false
)
