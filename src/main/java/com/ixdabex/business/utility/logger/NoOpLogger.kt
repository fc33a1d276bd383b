/*
 * Logger whose two methods ignore their arguments and write nothing.
 */
package com.ixdabex.business.utility.logger

class NoOpLogger : Logger {
    override fun logDebug(tag: String, message: String) {}

    override fun logError(tag: String?, message: String) {}
}
