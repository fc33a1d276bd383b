/*
 * Holds one integer facet value; the serial name "NUMERIC" identifies this class when it is
 * serialized as a FacetValueData.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NUMERIC")
data class NumericFacetValue(
    val value: Int,
) : FacetValueData()
