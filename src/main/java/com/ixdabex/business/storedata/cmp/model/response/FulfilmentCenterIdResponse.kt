/*
 * Serializable envelope of a success flag, error and status codes, and a nested response, all
 * required when decoding.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentCenterIdResponse(
    val success : Boolean,
    val errorCode : Int,
    val statusCode : Int,
    val response : FulfilmentCenterIdTrueResponse
)
