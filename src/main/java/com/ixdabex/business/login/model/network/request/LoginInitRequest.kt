/*
 * Serializable request carrying an endpoint and device fingerprint, with type, profile and channel
 * defaulting to OTP over SMS.
 */
package com.ixdabex.business.login.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginInitRequest(
    val endpoint : String,
    val deviceFingerprint : String,
    val type : String = "OTP",
    val heimdallProfile : String = "otp",
    val channelType: String = "SMS"
)
