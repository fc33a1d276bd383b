/*
 * Holds the one-time code, token, endpoint and device fingerprint sent when submitting a login
 * code, serialized with kotlinx.serialization.
 */
package com.ixdabex.business.login.model.network.request

import kotlinx.serialization.Serializable

/**
 * Callers must supply only the first four values; kotlinx omits defaulted properties from output
 * unless the Json instance sets encodeDefaults.
 */
@Serializable
data class LoginOtpSubmitRequest(
    val otp: String,
    val token: String,
    val endpoint: String,
    val deviceFingerprint: String,
    val type: String = "OTP",
    val heimdallProfile: String = "otp",
    val userOrganisationLoginType: String = "LOGIN_WITHOUT_ORGANISATION",
    val channelType: String = "SMS",
)
