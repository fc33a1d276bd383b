/*
 * Serializable filter pairing a free-form source type string with a text Query.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.framework.base.kmp.model.Query
import kotlinx.serialization.Serializable

@Serializable
data class CatalogUnitsByBarcodeRequestSourceFilter(
    val sourceType: String,
    val textQuery: Query,
)
