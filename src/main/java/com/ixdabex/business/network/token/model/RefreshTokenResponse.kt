/*
 * Serializable result of a token refresh, holding plain and encrypted tokens, a refresh token, and
 * issue, expiry and session-expiry times as Long values.
 */
package com.ixdabex.business.network.token.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val token: String,
    val encryptedToken: String,
    val refreshToken: String,
    val issuedAt: Long,
    val expiresAt: Long,
    val sessionExpiresAt: Long,
)
