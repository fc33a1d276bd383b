/*
 * One selectable facet value with its display text, optional image, count, local flag and optional
 * typed content, also usable as FacetData.
 */
package com.ixdabex.business.cmp.facets.core.models

data class FacetValueRenderData(
    val facetValueId: String,
    val facetId: String,
    val title: String,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val count: Int,
    val isLocal: Boolean = false,
    val facetValue: FacetValueContent?,
): FacetData
