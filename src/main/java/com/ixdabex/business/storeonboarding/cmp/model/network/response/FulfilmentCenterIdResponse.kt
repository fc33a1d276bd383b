/*
 * Response envelope holding a success flag and two codes around the fulfilment-center payload; no
 * field has a default, so every field must be present when decoding.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentCenterIdResponse(
    val success: Boolean,
    val errorCode: Int,
    val statusCode: Int,
    val response: FulfilmentCenterIdTrueResponse
)
