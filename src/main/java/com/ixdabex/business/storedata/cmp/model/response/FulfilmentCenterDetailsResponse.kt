/*
 * Serializable success flag plus a details list; a missing data key decodes to an empty list.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentCenterDetailsResponse(
    val success: Boolean,
    val data: List<FulfilmentCenterDetails> = emptyList(),
)
