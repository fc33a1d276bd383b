/*
 * Writes to Android's log under a tag built once from module tag and class name; for example,
 * module "NET" with class "Api" gives "[NET]Api".
 */
package com.valdano.utility.logger

import android.util.Log

internal class TaggedLoggerStrategy(className: String, moduleTag: String) : LoggerStrategy {

    private val tag: String = "[" + moduleTag + "]" + className

    override fun logInfo(message: String) {
        Log.e(tag, message)
    }

    override fun logDebug(message: String) {
        Log.d(tag, message)
    }

    override fun logError(message: String?, exception: Exception?) {
        Log.e(tag, message, exception)
    }
}
