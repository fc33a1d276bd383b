/*
 * Serializable prescription record: secured is required when decoding, while an absent refId or
 * extension defaults to an empty string.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Prescriptions(
    @SerialName("refId") val refId: String? = "",
    val extension : String? = "",
    @SerialName("secured") val secured : Boolean
) {
    companion object {}
}
