/*
 * Serializable body for an item browse call: location, context and pageInfo are required, while by
 * default facets are skipped, entities are fetched, tenantType is SELLER and query is null.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.Query
import kotlinx.serialization.Serializable

@Serializable
data class ItemBrowseRequest(
    val location: Location,
    val context: ProductListingsContext,
    val pageInfo: PageInfo,
    val fetchFacets: Boolean = false,
    val fetchEntities: Boolean = true,
    val tenantType: String = "SELLER",
    val query: Query? = null,
)
