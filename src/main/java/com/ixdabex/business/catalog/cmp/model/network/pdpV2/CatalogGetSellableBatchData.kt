/*
 * Serializable payload whose selling price and sellable batch id are both optional, defaulting to
 * null.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogGetSellableBatchData(
    val sellingPrice: Int? = null,
    val sellableBatchId: String? = null,
)
