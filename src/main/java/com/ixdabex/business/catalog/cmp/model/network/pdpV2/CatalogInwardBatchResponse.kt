/*
 * Serializable response payload that carries only a single non-null ingestId string.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogInwardBatchResponse(
    val ingestId: String,
)
