/*
 * Holds a typed Ktor attribute key for storing a String value.
 */
package com.ixdabex.business.network.plugin

import io.ktor.util.AttributeKey

internal object ChecksumUuidKeyHolder {
    val CHECKSUM_UUID_KEY = AttributeKey<String>("CHECKSUM_UUID_KEY")
}
