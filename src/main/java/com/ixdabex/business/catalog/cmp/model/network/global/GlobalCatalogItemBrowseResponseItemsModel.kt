/*
 * One decoded page of global catalog browse results.
 */
package com.ixdabex.business.catalog.cmp.model.network.global

import kotlinx.serialization.Serializable

/**
 * A missing hasNextPage decodes as true, so paging continues; an explicit null stays null.
 */
@Serializable
data class GlobalCatalogItemBrowseResponseItemsModel(
    val pageId: String,
    val entries: GlobalCatalogItemBrowseResponseEntries,
    val hasNextPage: Boolean? = true
)
