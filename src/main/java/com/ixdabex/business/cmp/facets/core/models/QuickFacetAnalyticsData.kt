/*
 * Carries a quick facet's name, id and index as FacetData.
 */
package com.ixdabex.business.cmp.facets.core.models

data class QuickFacetAnalyticsData(
    val quickFacetName: String,
    val quickFacetId: String,
    val index: Int
): FacetData
