/*
 * Module logger for the pool package, reporting the fixed POOL_MODULE string as its tag.
 */
package com.valdano.appandroid.genericcodeutility.pool

import com.valdano.utility.logger.ModuleLogger

/**
 * PoolModuleLogger : POOL module logger
 */

class PoolModuleLogger : ModuleLogger() {
    override val moduleTag: String get() {
        return tag
    }

    private val tag : String = "POOL_MODULE"
}
