/*
 * Defines an IOException for request encryption failures. The companion's string codes are put
 * into the message text; RequestEncryptor joins a code with the cause's message.
 */
package com.ixdabex.business.network.encryption

import java.io.IOException

class RequestEncryptionException(message: String) : IOException(message) {
    companion object {
        const val READ_FILE_EXCEPTION = "READ_FILE_EXCEPTION"
        const val CLIENT_ID_EXCEPTION = "CLIENT_ID_EXCEPTION"
        const val KEY_VERSION_EXCEPTION = "KEY_VERSION_EXCEPTION"
        const val PUBLIC_KEY_EXCEPTION = "PUBLIC_KEY_EXCEPTION"
        const val RAS_ENCRYPTION_EXCEPTION = "RSA_ENCRYPTION_EXCEPTION"
        const val AES_ENCRYPTION_EXCEPTION = "AES_ENCRYPTION_EXCEPTION"
        const val GENERAL_EXCEPTION = "GENERAL_EXCEPTION"
    }
}
