/*
 * Unchecked exception for failed id generation. The message constructor leaves both private fields
 * at null and false, while the second constructor stores the wrapped exception and the repairable
 * flag.
 */
package com.ixdabex.business.deviceidentification.kmm.exception

/**
 * Thrown when a device id could not be generated.
 */
class IdGenerationException : RuntimeException {
    private var originalException: Exception? = null

    private var isRepairable: Boolean = false

    constructor(message: String) : super(message)
    constructor(originalException: Exception?, isRepairable: Boolean = false) {
        this.originalException = originalException
        this.isRepairable = isRepairable
    }
}
