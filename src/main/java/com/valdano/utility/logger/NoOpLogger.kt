/*
 * Strategy that drops every message; it also implements Cache, and ModuleLogger obtains it through
 * CacheRegistry.
 */
package com.valdano.utility.logger

import com.valdano.cache.Cache

internal class NoOpLogger : LoggerStrategy, Cache {
    override fun logInfo(message: String) {
        // no-op
    }

    override fun logDebug(message: String) {
        // no-op
    }

    override fun logError(message: String?, exception: Exception?) {
        // no-op
    }
}
