/*
 * Exception carrying a message; callers may replace the default text.
 */
package com.ixdabex.business.network.exception

class TokenException(
    override val message: String = "Failed to verify response checksum.",
) : Exception(message)
