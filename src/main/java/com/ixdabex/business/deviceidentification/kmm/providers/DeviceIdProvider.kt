/*
 * Declares a suspending source of device ID strings for implementations to supply.
 */
package com.ixdabex.business.deviceidentification.kmm.providers

interface DeviceIdProvider {
    suspend fun provideDeviceId(): String
}
