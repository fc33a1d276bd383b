/*
 * Integer range facet value with serial name "RANGE"; either bound may be null, and nothing here
 * checks that lowerBound is at most upperBound.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RANGE")
data class RangeFacetValue(
    val lowerBound: Int?,
    val upperBound: Int?,
) : FacetValueData()
