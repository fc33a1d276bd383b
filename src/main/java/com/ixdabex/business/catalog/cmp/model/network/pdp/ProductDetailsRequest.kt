/*
 * Serializable product-details request combining a context, location and paging info; unless set,
 * it fetches entities but not facets and uses the tenant type "SELLER".
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsRequest(
    val context: ProductDetailsRequestContext,
    val fetchEntities: Boolean = true,
    val fetchFacets: Boolean = false,
    val location: Location,
    val pageInfo: PageInfo,
    val tenantType: String = "SELLER",
)
