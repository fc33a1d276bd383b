/*
 * Serializable result envelope with a required success flag and an optional
 * CatalogCRBrowsePageResponse, error code and error message, each defaulting to null.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCRBrowseResponse(
    val success: Boolean,
    val response: CatalogCRBrowsePageResponse? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
