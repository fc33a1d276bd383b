/*
 * String-carrying variant of FacetValueData, holding one raw text value for a facet.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "STRING" serial name is the tag that identifies this subclass in polymorphic JSON.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "type")
@SerialName("STRING")
data class StringFacetValue(
    val value: String,
) : FacetValueData()
