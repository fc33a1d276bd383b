package com.ixdabex.business.utility.logger

/**
 * logTooling accepts a null tag; logDebug always requires one.
 */
interface Logger2 {
    fun logDebug(tag: String, message: String)
    fun logTooling(tag: String?, message: String)
}
