/*
 * Serializable filter combining a source type string with a required text query.
 */
package com.ixdabex.business.catalog.cmp.model.network.scanbarcode

import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import kotlinx.serialization.Serializable

/**
 * Only serviceProviderId may be omitted on decoding, becoming null.
 */
@Serializable
data class CatalogListingsByBarcodeRequestSourceFilter(
    val sourceType: String,
    val serviceProviderId: ServiceProviderId? = null,
    val textQuery: Query
)
