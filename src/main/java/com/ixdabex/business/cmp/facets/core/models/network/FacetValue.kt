/*
 * One facet option with typed data; an absent count decodes as null.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.Serializable

@Serializable
data class FacetValue(
    val id: String,
    val value: FacetValueData,
    val displayValue: String,
    val count: Int? = null,
)
