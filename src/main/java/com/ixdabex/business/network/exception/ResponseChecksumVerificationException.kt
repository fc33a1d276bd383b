/*
 * Exception for failed response checksum verification, with a default message.
 */
package com.ixdabex.business.network.exception

class ResponseChecksumVerificationException(
    override val message: String = "Failed to verify response checksum.",
) : Exception(message)
