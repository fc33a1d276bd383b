/*
 * One serializable page of barcode lookup entries, with its page id and total count.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import kotlinx.serialization.Serializable

/**
 * Absent paging flags decode to their defaults: true for next page and false for previous.
 */
@Serializable
data class CatalogListingsByBarcodeResponseItems(
    val pageId: String,
    val entries: List<CatalogListingsByBarcodeResponseEntry>,
    val totalCount: Int,
    val hasNextPage: Boolean? = true,
    val hasPreviousPage: Boolean? = false,
)
