/*
 * Serializable token response with user and client ids, three token strings, and issue and expiry
 * times.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UserTokenResponse(
    val userId: String,
    val clientId: String,
    val success: Boolean,
    val token: String,
    val encryptedToken: String,
    val refreshToken: String,
    val issuedAt: Long,
    val expiresAt: Long,
    val sessionExpiresAt: Long,
    val newUser: Boolean = false,
)
