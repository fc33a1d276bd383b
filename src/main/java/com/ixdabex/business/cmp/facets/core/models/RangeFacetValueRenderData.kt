package com.ixdabex.business.cmp.facets.core.models

/**
 * Private primary constructor lets the public one fix type as "RANGE"; either bound may be null.
 */
data class RangeFacetValueRenderData private constructor(
    val type: String,
    val lowerBound: Int?,
    val upperBound: Int?
) : FacetValueContent() {

    // Range values always carry the "RANGE" type.
    constructor(
        lowerBound: Int?,
        upperBound: Int?
    ) : this("RANGE", lowerBound, upperBound)
}
