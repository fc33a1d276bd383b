/*
 * Serializable model pairing a required type string with optional details, which default to null
 * when absent.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderInstructions(
    val type: String,
    val details: InstructionsDetails? = null
)
