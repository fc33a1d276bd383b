package com.valdano.utility.logger

/**
 * Only debug and info are forwarded; logError is never called from here.
 */
public class Logger2(private val loggerStrategy: LoggerStrategy) {

    public fun debug(message: String) {
        loggerStrategy.logDebug(message)
    }

    public fun info(message: String) {
        loggerStrategy.logInfo(message)
    }
}
