/*
 * Describes a login error body decoded with kotlinx.serialization; if success and error are absent
 * from the JSON, they fall back to true and null.
 */
package com.ixdabex.business.login.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class LoginErrorResponse(
    val code: String,
    val errorCode: String,
    val message: String,
    val context: LoginResponseContext,
    val success: Boolean = true,
    val error: String? = null
)
