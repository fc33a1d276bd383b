package com.ixdabex.business.network.constant

import io.ktor.util.AttributeKey

/**
 * Boolean Ktor attribute keys a request can carry for token and checksum handling.
 */
object NetworkAttributeKeys {
    val disableTokenKey = AttributeKey<Boolean>("disableToken")
    val disableChecksumKey = AttributeKey<Boolean>("disableChecksum")
}
