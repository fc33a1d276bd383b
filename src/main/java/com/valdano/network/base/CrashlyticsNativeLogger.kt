/*
 * Exposes a JVM-static entry point, kept from code shrinking, that records a message to
 * Crashlytics as a RuntimeException.
 */
package com.valdano.network.base

import androidx.annotation.Keep
import com.valdano.network.base.utils.ConditionSingleton

@Keep
object CrashlyticsNativeLogger {
    @Keep
    @JvmStatic
    fun logNativeException(message: String?) {
        ConditionSingleton.getInstance().crashlytics.recordException(RuntimeException(message))
    }

}
