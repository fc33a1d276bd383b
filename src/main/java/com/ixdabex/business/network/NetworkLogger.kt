/*
 * A Ktor logger that hands every log message to LongMessageLogger.logLongMessage.
 */
package com.ixdabex.business.network

import io.ktor.client.plugins.logging.Logger

class NetworkLogger : Logger {
    override fun log(message: String) {
        LongMessageLogger.logLongMessage(message)
    }
}
