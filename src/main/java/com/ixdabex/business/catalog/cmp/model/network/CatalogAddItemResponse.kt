/*
 * Serializable add-item result: only success must be present when decoding, while response,
 * errorCode and errorMessage default to null when absent.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogAddItemResponse(
    val success: Boolean,
    val response: CatalogAddItemResponseData? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
)
