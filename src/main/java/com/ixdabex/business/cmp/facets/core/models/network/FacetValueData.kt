/*
 * Sealed payload base; the JSON "type" field selects which subclass kotlinx.serialization decodes.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class FacetValueData
