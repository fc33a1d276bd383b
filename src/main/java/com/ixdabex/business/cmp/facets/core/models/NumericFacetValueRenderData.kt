/*
 * FacetValueContent variant holding an Int value, with a type string that defaults to NUMERIC.
 */
package com.ixdabex.business.cmp.facets.core.models

data class NumericFacetValueRenderData(
    val type: String = "NUMERIC",
    val value: Int
) : FacetValueContent()
