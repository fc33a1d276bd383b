/*
 * Writes debug messages under a "[ZENCAST_CORE]" tag plus the simple class name of the first stack
 * frame outside the logger classes.
 */
package com.valdano.utility.logger

import android.util.Log

public abstract class CoreLogger {
    private val moduleName: String = "ZENCAST_CORE"
    public fun logDebug(message: String) {
        val skipClasses: ArrayList<String> = arrayListOf(
            this::class.qualifiedName.toString(),
            CoreLogger::class.qualifiedName.toString()
        )

        // First stack frame outside the logger classes names the caller
        val fullClassName = Throwable().stackTrace.first {
            !skipClasses.contains(
                it.className
            )
        }.className
        // For example, com.example.net.Api becomes "Api", giving the tag "[ZENCAST_CORE]Api".
        val className = fullClassName.substringAfterLast('.')

        Log.d("[$moduleName]$className", message)
    }
}
