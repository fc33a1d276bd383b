/*
 * Serializable owner reply envelope with the same flag and code fields, whose required payload is
 * an owner wrapper.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UserBusinessOwnerResponse(
    val success: Boolean,
    val errorCode: Int,
    val statusCode: Int,
    val response: UserBusinessOwnerTrueResponse
)
