package com.ixdabex.business.utility.logger

/**
 * logError accepts a null tag; logDebug always requires one.
 */
interface Logger2 {
    fun logDebug(tag: String, message: String)
    fun logError(tag: String?, message: String)
}
