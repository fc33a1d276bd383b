/*
 * Wraps a response's region entries; a missing regionInfo key decodes as an empty list.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Serviceability(
    @SerialName("regionInfo") val regionInfo: List<RegionInfo>? = emptyList()
)
