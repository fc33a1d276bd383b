package com.ixdabex.business.framework.base.kmp.util

object UrlEncoder {
    /**
     * Encodes a string for use in URL query parameters using standard URL encoding rules:
     * - Alphanumeric characters (a-z, A-Z, 0-9) are unchanged
     * - Hyphen (-), Underscore (_), Period (.), and Tilde (~) are unchanged
     * - All other characters are percent-encoded (e.g., space becomes %20)
     *
     * Examples:
     * - "Gold Member" → "Gold%20Member"
     * - "Loyalty Points" → "Loyalty%20Points"
     * - "Users @ 12 am" → "Users%20%40%2012%20am"
     *
     * @param value The string to encode
     * @return The URL-encoded string
     */
    fun encodeUrlComponent(value: String): String {
        return buildString {
            value.encodeToByteArray().forEach { byte ->
                val char = (byte.toInt() and 0xFF).toChar()
                when {
                    // Unreserved characters per RFC 3986: A-Z a-z 0-9 - _ . ~
                    // We keep these unchanged
                    char in "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.~" -> {
                        append(char)
                    }
                    // Everything else gets percent-encoded
                    else -> {
                        append("%")
                        // Each UTF-8 byte is encoded by its value, so 'é' gives "%C3%A9".
                        val hex = char.code.toString(16).uppercase()
                        // Padding keeps codes below 0x10 two digits wide, e.g. a tab becomes
                        // "%09".
                        append(hex.padStart(2, '0'))
                    }
                }
            }
        }
    }
}
