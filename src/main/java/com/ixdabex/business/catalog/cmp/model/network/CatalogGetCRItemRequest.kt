/*
 * Serializable request whose only field is the changeRequestId string.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogGetCRItemRequest(
    val changeRequestId: String
)
