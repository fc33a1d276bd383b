/*
 * Base for per-module loggers that hands out a LoggerStrategy for a class name.
 */
package com.valdano.utility.logger

import com.valdano.cache.Cache
import com.valdano.cache.CacheRegistry

public abstract class ModuleLogger : Cache {

    private val useDirectLogger: Boolean

    private val cache: CacheRegistry = CacheRegistry

    public constructor() {
        useDirectLogger = false
    }

    public abstract val moduleTag: String

    public fun createLogger(className: String): LoggerStrategy {
        // The only constructor sets the flag false, so strategies come from CacheRegistry under
        // NoOpLogger's class name, with ModuleLoggerSupplier passed in to build one.
        return if (useDirectLogger) {
            TaggedLoggerStrategy(className, moduleTag)
        } else {
            cache.getOrCreate(
                NoOpLogger::class.java.name,
                ModuleLoggerSupplier(this)
            ) as LoggerStrategy
        }
    }
}
