/*
 * Decodes one region entry with kotlinx.serialization; a missing orderTiming key becomes an empty
 * list, but an explicit JSON null stays null.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegionInfo(
    @SerialName("regionId") val regionId: String? = null,
    @SerialName("orderTiming") val orderTiming: List<Timing>? = emptyList(),
    @SerialName("region") val region: Region? = null
)
