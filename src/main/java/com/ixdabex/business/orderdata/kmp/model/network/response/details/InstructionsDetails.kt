/*
 * Serializable instructions holding an optional reason code and note, each null when missing.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class InstructionsDetails(
    val reasonCode: String? = null,
    val note: String? = null
)
