/*
 * One page of barcode lookup entries, with a total count and paging flags, decoded from JSON.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import kotlinx.serialization.Serializable

/**
 * If the JSON omits them, hasNextPage defaults to true and hasPreviousPage to false; an explicit
 * null stays null.
 */
@Serializable
data class CatalogUnitsByBarcodeResponseItems(
    val pageId: String,
    val entries: List<CatalogUnitsByBarcodeResponseEntry>,
    val totalCount: Int,
    val hasNextPage: Boolean? = true,
    val hasPreviousPage: Boolean? = false
)
