package com.valdano.utility.logger

/**
 * Forwards debug, info and error messages to its strategy.
 */
public class Logger(private val loggerStrategy: LoggerStrategy) {

    public fun debug(message: String) {
        loggerStrategy.logDebug(message)
    }

    public fun info(message: String) {
        loggerStrategy.logInfo(message)
    }

    public fun error(message: String?, exception: Exception?) {
        loggerStrategy.logError(message, exception)
    }
}
