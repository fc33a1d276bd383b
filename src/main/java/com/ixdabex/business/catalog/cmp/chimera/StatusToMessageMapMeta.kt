/*
 * Serializable status-to-message mapping with a required default message.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * statusMessageList is serialized under the key statusMessageMap, and a missing key decodes to
 * null.
 */
@Serializable
data class StatusToMessageMapMeta(
    val defaultMessage: String,
    @SerialName("statusMessageMap")
    val statusMessageList: List<StatusMessageMappedData>? = null,
)
