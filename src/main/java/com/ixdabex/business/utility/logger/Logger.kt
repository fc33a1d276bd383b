package com.ixdabex.business.utility.logger

/**
 * logError accepts a null tag; logDebug always requires one.
 */
interface Logger {
    fun logDebug(tag: String, message: String)
    fun logError(tag: String?, message: String)
}

/** The same logger, as the chimera and CRM clients name it. */
typealias AppLogger = Logger
