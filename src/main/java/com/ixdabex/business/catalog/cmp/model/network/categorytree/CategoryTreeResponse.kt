/*
 * Serializable top-level envelope that pairs a CategoryTreePageResponse payload with a success
 * flag.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class CategoryTreeResponse(
    val response: CategoryTreePageResponse,
    val success: Boolean,
)
