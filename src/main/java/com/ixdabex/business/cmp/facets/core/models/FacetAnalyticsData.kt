/*
 * FacetData payload giving a facet's index, display name and id for analytics.
 */
package com.ixdabex.business.cmp.facets.core.models

data class FacetAnalyticsData(
    val index: Int,
    val facetName: String,
    val facetId: String
): FacetData
