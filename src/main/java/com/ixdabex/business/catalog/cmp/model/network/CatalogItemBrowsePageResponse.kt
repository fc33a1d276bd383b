/*
 * Holds one catalog item page and optional facet data.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.cmp.facets.core.models.network.FacetResponse
import kotlinx.serialization.Serializable

/**
 * An absent facetResponse key decodes as null through its default.
 */
@Serializable
data class CatalogItemBrowsePageResponse(
    val items: CatalogItemPage,
    val facetResponse: FacetResponse? = null,
)
