/*
 * Holds a user's token, refresh token, validity flag and expiry; every field except isValid is
 * nullable.
 */
package com.ixdabex.business.network.contract

data class UserTokenData(
    val token: String?,
    val refreshToken: String?,
    val isValid: Boolean,
    val expiry: Long?
)
