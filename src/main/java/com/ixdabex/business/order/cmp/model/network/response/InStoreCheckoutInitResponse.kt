/*
 * Success flag and payload; response lacks a default, so decoding requires it.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreCheckoutInitResponse(
    val success: Boolean,
    val response: InStoreCheckoutInitSuccessResponse
)
