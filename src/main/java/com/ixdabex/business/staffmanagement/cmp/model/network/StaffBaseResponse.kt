/*
 * Generic serializable envelope wrapping a typed payload with a success flag, an error code and a
 * status code.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class StaffBaseResponse<T> (
    val success : Boolean,
    val response : T,
    val errorCode : Int,
    val statusCode : Int
)
