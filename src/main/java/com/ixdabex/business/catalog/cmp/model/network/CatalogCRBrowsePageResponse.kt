/*
 * Serializable wrapper exposing one decoded CatalogCRPage as changeRequests.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCRBrowsePageResponse(
    val changeRequests: CatalogCRPage
)
