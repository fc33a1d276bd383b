/*
 * Serializable request for finding catalog listings by barcode, with type filters, requested
 * content types, a context object and paging info.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.framework.base.kmp.model.PageInfo
import kotlinx.serialization.Serializable

@Serializable
data class CatalogListingsByBarcodeRequest(
    val type: String,
    val entityType: String,
    val contentTypes: List<String>,
    val tenantType: String,
    val context: CatalogListingsByBarcodeRequestContext,
    val pageInfo: PageInfo
)
