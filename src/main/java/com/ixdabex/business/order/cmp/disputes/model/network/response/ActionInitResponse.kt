/*
 * Serializable wrapper pairing a success flag with a nested ActionInitMainResponse, both required
 * when decoded.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ActionInitResponse(
    val success: Boolean,
    val response: ActionInitMainResponse
)
