/*
 * Serializable result holding a success flag, error and status codes, and response text.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentCenterToggleStatusResponse(
    val success: Boolean,
    val errorCode: Int,
    val statusCode: Int,
    val response: String
)
