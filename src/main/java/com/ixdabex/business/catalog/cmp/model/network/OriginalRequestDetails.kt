/*
 * Bundles an optional product, provider item id, inward batch and inventory into one
 * kotlinx-serializable payload.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogProduct
import com.ixdabex.business.catalog.cmp.model.internal.InwardBatch
import com.ixdabex.business.framework.base.kmp.model.catalog.Inventory
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys; only inwardBatch is read-only.
 */
@Serializable
data class OriginalRequestDetails(
    var product: CreateCatalogProduct? = null,
    var providerItemId: String? = null,
    val inwardBatch: InwardBatch? = null,
    var inventory: Inventory? = null
)
