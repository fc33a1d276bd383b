/*
 * Batch count of an item; null when the field is missing.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class SellableBatchInfoInServiceProviderItem(
    val totalBatchCount: Int? = null,
)
