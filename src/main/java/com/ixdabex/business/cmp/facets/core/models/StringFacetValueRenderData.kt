package com.ixdabex.business.cmp.facets.core.models

/**
 * Private primary constructor lets the public one fix type as "STRING".
 */
data class StringFacetValueRenderData private constructor(
    val type: String,
    val value: String
) : FacetValueContent() {

    // String values always carry the "STRING" type.
    constructor(
        value: String
    ) : this("STRING", value)
}
