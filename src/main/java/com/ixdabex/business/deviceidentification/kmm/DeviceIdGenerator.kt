/*
 * Contract for producing a device id, either blocking or suspending.
 */
package com.ixdabex.business.deviceidentification.kmm

interface DeviceIdGenerator {
    fun generateDeviceIdSync(): String

    suspend fun generateDeviceId(): String
}
