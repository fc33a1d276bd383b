/*
 * Holds the data for creating a catalog entry as one serializable value, with only the product and
 * two service-provider IDs required.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import com.ixdabex.business.framework.base.kmp.model.catalog.Inventory
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing optional field falls back to its null default, while a missing required
 * field makes decoding fail.
 */
@Serializable
data class CreateCatalogPayload(
    val serviceProviderListingId: String,
    val serviceProviderUnitId: String,
    val unitId: String? = null,
    val product: CreateCatalogProduct,
    val providerItemId: String? = null,
    val inwardBatch: InwardBatch? = null,
    val inventory: Inventory? = null,
)
