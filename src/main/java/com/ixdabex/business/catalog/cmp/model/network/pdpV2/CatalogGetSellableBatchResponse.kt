/*
 * Serializable response pairing a success flag with a batch data object, both required when
 * decoding.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogGetSellableBatchResponse(
    val success: Boolean,
    val response: CatalogGetSellableBatchData
)
