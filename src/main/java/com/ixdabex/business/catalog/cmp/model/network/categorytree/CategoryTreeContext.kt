/*
 * Serializable bundle of Location, RequestSourceFilters and AppContext; each field is non-null
 * with no default, so decoding needs all three.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

@Serializable
data class CategoryTreeContext(
    val location: Location,
    val sourceFilter: RequestSourceFilters,
    val appContext: AppContext
)
