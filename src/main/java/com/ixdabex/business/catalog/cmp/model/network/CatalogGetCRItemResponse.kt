/*
 * Models a serialized reply: success flag, error code, message and a CatalogCRItemPageResponse
 * payload.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogGetCRItemResponse(
    val success: Boolean,
    val response: CatalogCRItemPageResponse,
    val errorCode: Int,
    val errorMessage: String,
)
