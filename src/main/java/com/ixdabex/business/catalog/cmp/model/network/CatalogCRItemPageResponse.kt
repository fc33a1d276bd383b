/*
 * Serializable wrapper around one optional CatalogCRItem, which decodes as null when absent.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCRItemPageResponse(
    val changeRequest: CatalogCRItem? = null
)
