/*
 * Serializable request for a barcode unit lookup, carrying type filters, a nested context and
 * paging info.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.framework.base.kmp.model.PageInfo
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
data class CatalogUnitsByBarcodeRequest(
    val type: String,
    val entityType: String,
    val contentTypes: List<String>,
    val tenantType: String,
    val context: CatalogUnitsByBarcodeRequestContext,
    val pageInfo: PageInfo,
)
