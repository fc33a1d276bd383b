/*
 * Serializable page of CatalogCRItem entries, identified by pageId, with nullable paging flags.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

/**
 * Fields absent from input decode to an empty list, hasNextPage true and hasPreviousPage false.
 */
@Serializable
data class CatalogCRPage(
    val pageId: String,
    val entries: List<CatalogCRItem> = ArrayList(),
    val hasNextPage: Boolean? = true,
    val hasPreviousPage: Boolean? = false
)
