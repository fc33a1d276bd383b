/*
 * Serializable wrapper holding a success flag, a typed payload, and an optional code that defaults
 * to null when absent.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T_SUCCESS>(
    val code: Int? = null,
    val success: Boolean,
    val response: T_SUCCESS
)
