/*
 * Writes a message to the debug log in chunks of 1000 characters, only when AppVariant reports a
 * DEBUG build type; any other build type returns before logging anything.
 */
package com.ixdabex.business.network

import android.util.Log
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType

internal object LongMessageLogger {

    fun logLongMessage(
        message : String
    ) {
        val environment = AppVariant.environment
        val buildType = AppVariant.buildType
        if(buildType != BuildType.DEBUG){
            return
        } else {
            val maxLogSize = 1000
            // The loop runs length/1000 + 1 times, so a 2500-character message logs 0–999,
            // 1000–1999 and 2000–2499, while an exact multiple such as 2000 ends with one empty
            // chunk.
            for (i in 0..message.length / maxLogSize) {
                val start = i * maxLogSize
                val end = minOf((i + 1) * maxLogSize, message.length)
                val chunk = message.substring(start, end)
                Log.d("newtork Log",chunk)
            }
        }

    }

}
