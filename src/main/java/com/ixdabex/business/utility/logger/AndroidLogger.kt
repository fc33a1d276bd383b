/*
 * Logger backed by Android Log, sending debug messages to Log.d and errors to Log.e.
 */
package com.ixdabex.business.utility.logger

import android.util.Log

class AndroidLogger : Logger {
    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logError(tag: String?, message: String) {
        Log.e(tag, message)
    }
}
