/*
 * Envelope for a browse result; no field has a default, so each key is required when decoded.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemBrowseResponse(
    val success: Boolean,
    val response: CatalogItemBrowsePageResponse,
    val errorCode: Int,
    val errorMessage: String
)
