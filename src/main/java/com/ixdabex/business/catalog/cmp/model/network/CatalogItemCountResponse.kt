/*
 * Models a serialized reply to a catalog item count request: a success flag, an error code, an
 * optional message and the count payload.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemCountResponse(
    val success: Boolean,
    val response: CatalogItemCountPageResponse,
    val errorCode: Int,
    val errorMessage: String? = null
)
