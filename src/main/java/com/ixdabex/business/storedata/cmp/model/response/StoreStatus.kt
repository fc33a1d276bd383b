/*
 * Holds the internal and external status strings; a missing key for either decodes as null.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreStatus(
    @SerialName("internalStatus") val internalStatus: String? = null,
    @SerialName("externalStatus") val externalStatus: String? = null
)
