/*
 * Serializable order-state time record: endTime and type are required when decoding, while an
 * absent startTime becomes 0 and an absent timeAccuracy an empty string.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStateHistoryTime(
    val endTime: Long,
    val startTime: Long = 0L,
    @SerialName("timeAccuracy") val timeAccuracy: String? = "",
    val type: String,
) {
    companion object {}
}
