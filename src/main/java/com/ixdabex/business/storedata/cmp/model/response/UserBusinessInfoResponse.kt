/*
 * Serializable reply envelope carrying a success flag, error and status codes, and a required
 * business-info payload.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UserBusinessInfoResponse(
    val success: Boolean,
    val errorCode: Int,
    val statusCode: Int,
    val response: UserBusinessInfoTrueResponse
)
