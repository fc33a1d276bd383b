package com.ixdabex.business.network.constant

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/**
 * Boolean Ktor attribute keys a request can carry for token and checksum handling.
 */
object NetworkAttributeKeys {
    val disableTokenKey = AttributeKey<Boolean>("disableToken")
    val disableChecksumKey = AttributeKey<Boolean>("disableChecksum")
    val envelopeKey = AttributeKey<Boolean>("envelope")
    val deviceFingerprintKey = AttributeKey<Boolean>("deviceFingerprint")
}

/** Marks a request whose response body comes wrapped in the server's response envelope. */
var Attributes.isEnvelope: Boolean
    get() = getOrNull(NetworkAttributeKeys.envelopeKey) ?: false
    set(value) = put(NetworkAttributeKeys.envelopeKey, value)
