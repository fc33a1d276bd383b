/*
 * Generic serializable envelope pairing a status code and success flag with a typed payload.
 */
package com.ixdabex.business.tstoresync.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<out T_SUCCESS>(
    val code: Int,
    val success: Boolean,
    val response: T_SUCCESS
)
