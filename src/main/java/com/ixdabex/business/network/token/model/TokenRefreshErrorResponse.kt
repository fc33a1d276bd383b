/*
 * Serializable refresh error; when a field is missing from the input, it decodes as code -1 and
 * recoverable true.
 */
package com.ixdabex.business.network.token.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenRefreshErrorResponse(
    val httpResponseCode: Int = -1,
    val isRecoverableError: Boolean = true
)
