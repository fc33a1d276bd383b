/*
 * Serializable browse payload pairing a required items model with optional facet results.
 */
package com.ixdabex.business.catalog.cmp.model.network.global

import com.ixdabex.business.cmp.facets.core.models.network.FacetResponse
import kotlinx.serialization.Serializable

@Serializable
data class GlobalCatalogItemBrowseResponseData(
    val items: GlobalCatalogItemBrowseResponseItemsModel,
    val facetResponse: FacetResponse? = null
)
