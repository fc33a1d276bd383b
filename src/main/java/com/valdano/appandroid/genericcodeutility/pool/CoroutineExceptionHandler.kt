/*
 * Creates a CrashlyticsExceptionHandler under the standard CoroutineExceptionHandler key, so a
 * launch given it uses it for uncaught exceptions.
 */
package com.valdano.appandroid.genericcodeutility.pool

import com.valdano.utility.logger.Logger
import com.valdano.utility.logger.getModuleLogger

/**
 * Holds the coroutine exception handler that reports exceptions
 */
internal class CoroutineExceptionHandler {

    val exceptionHandler : CrashlyticsExceptionHandler

    private val logger: Logger by lazy {
        getModuleLogger(PoolModuleLogger::class, null)
    }

    init {
        this.exceptionHandler =  CrashlyticsExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key)
    }
}
