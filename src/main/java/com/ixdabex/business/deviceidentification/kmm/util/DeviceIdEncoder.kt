/*
 * Builds a device ID by appending Base64-encoded board, hardware and serial segments, joined by
 * dashes, to a given Android ID. The serial comes from a reflective system property read.
 */
package com.ixdabex.business.deviceidentification.kmm.util

import android.annotation.SuppressLint
import android.os.Build
import android.util.Base64

class DeviceIdEncoder {
    companion object {
        private var instance: DeviceIdEncoder? = null

        private fun encodeSegment(segment: String): String {
            // Strips leading and trailing spaces and control characters, drops line breaks, then
            // encodes URL-safe with no padding or wrapping, so segments contain no '=', '+', '/'
            // or newline.
            return Base64.encodeToString(
                segment.trim { it <= ' ' }.replace(Regex("[\r\n]"), "")
                    .toByteArray(Charsets.UTF_8), Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP
            )
        }

        @SuppressLint("NewApi")
        fun buildDeviceId(androidId: String): String {
            if (null == instance) {
                instance = DeviceIdEncoder()
            }
            var serialId: String? = null
            // The hardware serial is read through the hidden SystemProperties API
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getMethod("get", String::class.java)
                serialId = method.invoke(clazz, "ro.serialno") as String?
            } catch (ignore: Exception) {
            }
            // A reflection failure or null result both end here, so no ID is built without a
            // serial.
            if (null == serialId) {
                throw IllegalStateException("No device id can be generated!")
            }
            val environmentId = "${encodeSegment(Build.BOARD)}-" +
                    "${encodeSegment(Build.HARDWARE)}-" +
                    encodeSegment(serialId)
            // The Android ID is prepended with no separator, e.g. "abc" plus "B-H-S" gives
            // "abcB-H-S".
            return "$androidId".plus(environmentId)
        }
    }
}
