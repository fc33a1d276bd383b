/*
 * Field-less FacetValueData variant tagged "UNKNOWN"; as a data object it has one instance and a
 * readable toString.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
@SerialName("UNKNOWN")
data object UnKnownFacetValue : FacetValueData()
