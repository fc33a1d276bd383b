/*
 * Contract for the info, debug and error sinks that Logger forwards to.
 */
package com.valdano.utility.logger

public interface LoggerStrategy {
    public fun logInfo(message: String)
    public fun logDebug(message: String)
    public fun logError(message: String?, exception: Exception?)
}
